// Hands on to Kotlin's RangesKt.until.
package unnamed;

import kotlin.ranges.RangesKt;

public final class Ranges {
    public static Iterable until(int from, int to) {
        return RangesKt.until(from, to);
    }
}
