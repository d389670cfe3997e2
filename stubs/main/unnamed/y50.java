// Stands in for kotlin-stdlib's IntRange under its minified name.
package unnamed;

import kotlin.ranges.IntProgression;

public final class y50 extends w50 {
    public y50(int first, int last, int step) {
        super(IntProgression.Companion.fromClosedRange(first, last, step));
    }
}
