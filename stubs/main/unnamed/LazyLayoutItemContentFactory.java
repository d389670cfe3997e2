// Stands in for Compose's LazyLayoutItemContentFactory: the composable content of each item, kept per index.
package unnamed;

import java.util.HashMap;

public final class LazyLayoutItemContentFactory {
    final SaveableStateHolder stateHolder;
    final Thunk itemProvider;
    final HashMap<Integer, zz> contents = new HashMap<>();

    public LazyLayoutItemContentFactory(SaveableStateHolder stateHolder, Thunk itemProvider) {
        this.stateHolder = stateHolder;
        this.itemProvider = itemProvider;
    }

    /** The content of item index (its key is its index): SkippableItem of the current item provider. */
    public zz getContent(int index) {
        return contents.computeIfAbsent(index, i -> (composer, changed) -> {
            SpiderUtils.renderItem((LazyLayoutItemProvider) itemProvider.invoke(), stateHolder, index, i, (Composer) composer, 0);
            return kotlin.Unit.INSTANCE;
        });
    }
}
