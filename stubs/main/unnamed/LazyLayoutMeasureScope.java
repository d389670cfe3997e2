// Stands in for Compose's LazyLayoutMeasureScopeImpl: composes items for the lazy layout's measure policy.
package unnamed;

import java.util.List;

public final class LazyLayoutMeasureScope {
    final LazyLayoutItemContentFactory factory;
    final ChildCollector scope;

    public LazyLayoutMeasureScope(LazyLayoutItemContentFactory factory, ChildCollector scope) {
        this.factory = factory;
        this.scope = scope;
    }

    /** Composes item index under its key (its index) and gives its nodes. */
    public List compose(int index) {
        return scope.collectChildren(factory.getContent(index), index);
    }
}
