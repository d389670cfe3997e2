// Hands on to Kotlin's ArraysKt.copyInto (copyPrefix is its $default call with destinationOffset and startIndex 0).
package unnamed;

import kotlin.collections.ArraysKt;

public final class ArrayUtils {
    public static void copyPrefix(Object[] src, Object[] dst, int unused, int end, int mask) {
        ArraysKt.copyInto(src, dst, 0, 0, end);
    }

    public static void copy(Object[] src, Object[] dst, int destinationOffset, int start, int end) {
        ArraysKt.copyInto(src, dst, destinationOffset, start, end);
    }
}
