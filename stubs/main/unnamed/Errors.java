// Stands in for Compose foundation's throwIllegalArgumentException.
package unnamed;

public final class Errors {
    public static void throwIllegalArgumentException(String message) {
        throw new IllegalArgumentException(message);
    }
}
