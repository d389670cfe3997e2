// Stands in for kotlin-stdlib's string functions under their minified names (merged class).
package unnamed;

import java.util.List;

import kotlin.text.StringsKt;

public final class h71 {
    public static List c0(CharSequence s, String[] delimiters) {
        return StringsKt.split(s, delimiters, false, 0);
    }

    public static boolean Z(CharSequence s) {
        return StringsKt.isBlank(s);
    }
}
