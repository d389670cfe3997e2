// Stands in for kotlin-stdlib's IntProgressionIterator under its minified name: h is hasNext.
package unnamed;

import java.util.Iterator;

import kotlin.collections.IntIterator;

public final class x50 implements Iterator<Integer> {
    public final IntIterator g;
    public boolean h;

    public x50(IntIterator g) {
        this.g = g;
        this.h = g.hasNext();
    }

    public int nextInt() {
        int n = g.nextInt();
        h = g.hasNext();
        return n;
    }

    @Override
    public boolean hasNext() {
        return h;
    }

    @Override
    public Integer next() {
        return nextInt();
    }
}
