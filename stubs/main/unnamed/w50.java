// Stands in for kotlin-stdlib's IntProgression under its minified name.
package unnamed;

import kotlin.ranges.IntProgression;

public class w50 implements Iterable<Integer> {
    public final IntProgression g;

    public w50(IntProgression g) {
        this.g = g;
    }

    @Override
    public x50 iterator() {
        return new x50(g.iterator());
    }
}
