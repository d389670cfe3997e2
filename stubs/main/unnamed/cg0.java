// Stands in for Compose's LazyLayoutItemReusePolicy; the stand-in keeps no unused slot for reuse (t71 lets them leave), so it needs nothing of the factory.
package unnamed;

public final class cg0 {
    public cg0(ca0 factory) {
    }
}
