// Stands in for kotlin-stdlib's string functions under their minified names (merged class): Strings' split and isBlank.
package unnamed;

import java.util.List;

public final class h71 {
    public static List c0(CharSequence s, String[] delimiters) {
        return (List) Strings.split(s.toString(), delimiters);
    }

    public static boolean Z(CharSequence s) {
        return Strings.isBlank(s.toString());
    }
}
