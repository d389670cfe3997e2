// Stands in for Compose's TraversablePrefetchStateModifierElement: marks the lazy layout's node with its prefetch state.
package unnamed;

public final class TraversablePrefetchStateModifierElement extends Modifier {
    public final LazyLayoutPrefetchState state;

    public TraversablePrefetchStateModifierElement(LazyLayoutPrefetchState state) {
        this.state = state;
    }
}
