// Stands in for Compose UI's Modifier: a plain chain; an element is any Modifier a subclass makes; Companion is the empty chain.
package unnamed;

import java.util.List;

public class Modifier {
    public static final Companion Companion = new Companion();

    final Modifier outer, inner;

    public Modifier() {
        this(null, null);
    }

    Modifier(Modifier outer, Modifier inner) {
        this.outer = outer;
        this.inner = inner;
    }

    public Modifier then(Modifier other) {
        return other instanceof Companion ? this : new Modifier(this, other);
    }

    /** Adds the chain's elements to out, outermost first. */
    public List<Modifier> elements(List<Modifier> out) {
        if (outer == null) {
            out.add(this);
        } else {
            outer.elements(out);
            inner.elements(out);
        }
        return out;
    }

    public static final class Companion extends Modifier {
        @Override
        public Modifier then(Modifier other) {
            return other;
        }

        @Override
        public List<Modifier> elements(List<Modifier> out) {
            return out;
        }
    }
}
