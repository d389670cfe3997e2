// Stands in for Compose's LazyLayoutItemReusePolicy; the stand-in keeps no unused slot for reuse (SubcomposeLayoutState lets them leave), so it needs nothing of the factory.
package unnamed;

public final class LazyLayoutItemReusePolicy {
    public LazyLayoutItemReusePolicy(LazyLayoutItemContentFactory factory) {
    }
}
