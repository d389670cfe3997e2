// Stands in for Kotlin's copyOfRangeToIndexCheck (stdlib, behind IntArray.copyOfRange).
package unnamed;

public final class RangeChecks {
    public static void check(int toIndex, int size) {
        kotlin.collections.ArraysKt.copyOfRangeToIndexCheck(toIndex, size);
    }
}
