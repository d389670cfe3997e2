// Stands in for Compose's LazyLayoutPrefetchState: holds the prefetch handle provider while the lazy layout's effect (PrefetchEffectLambda) is in the composition.
package unnamed;

public final class LazyLayoutPrefetchState {
    public Object handleProvider;
}
