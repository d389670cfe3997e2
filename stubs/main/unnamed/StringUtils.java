// Stands in for R8's string concatenation outlines.
package unnamed;

public final class StringUtils {
    public static String concat(String a, String b, String c) {
        return a + b + c;
    }

    public static String concatInt(String a, int b) {
        return a + b;
    }
}
