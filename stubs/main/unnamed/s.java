// Stands in for kotlin-stdlib's list iterator under its minified name (merged class, id 0).
package unnamed;

import java.util.Iterator;
import java.util.List;

public final class s implements Iterator {
    public final Iterator g;

    public s(List list, byte id) {
        this.g = list.iterator();
    }

    @Override
    public boolean hasNext() {
        return g.hasNext();
    }

    @Override
    public Object next() {
        return g.next();
    }
}
