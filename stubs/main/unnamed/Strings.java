// Hands on to Kotlin's StringsKt: isBlank, split, trim.
package unnamed;

import kotlin.text.StringsKt;

public final class Strings {
    public static boolean isBlank(String text) {
        return StringsKt.isBlank(text);
    }

    public static Iterable split(String text, String[] delimiters) {
        return StringsKt.split(text, delimiters, false, 0);
    }

    public static CharSequence trim(String text) {
        return StringsKt.trim(text);
    }
}
