// Stands in for Compose's TraversablePrefetchStateModifierElement: marks the lazy layout's node with its prefetch state.
package unnamed;

public final class rc1 extends Modifier {
    public final na0 state;

    public rc1(na0 state) {
        this.state = state;
    }
}
