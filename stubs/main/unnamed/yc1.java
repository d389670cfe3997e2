// Stands in for Kotlin's Triple under its minified name (first f, second g, third h).
package unnamed;

public final class yc1 {
    public final Object f, g, h;

    public yc1(Object f, Object g, Object h) {
        this.f = f;
        this.g = g;
        this.h = h;
    }
}
