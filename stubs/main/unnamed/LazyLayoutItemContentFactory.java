// Stands in for Compose's LazyLayoutItemContentFactory: the composable content of each item, kept per index.
package unnamed;

import java.util.HashMap;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class LazyLayoutItemContentFactory {
    final SaveableStateHolder stateHolder;
    final Function0 itemProvider;
    final HashMap<Integer, Function2> contents = new HashMap<>();

    public LazyLayoutItemContentFactory(SaveableStateHolder stateHolder, Function0 itemProvider) {
        this.stateHolder = stateHolder;
        this.itemProvider = itemProvider;
    }

    /** The content of item index (its key is its index): SkippableItem of the current item provider. */
    public Function2 getContent(int index) {
        return contents.computeIfAbsent(index, i -> (composer, changed) -> {
            SpiderUtils.SkippableItem((LazyLayoutItemProvider) itemProvider.invoke(), stateHolder, index, i, (Composer) composer, 0);
            return kotlin.Unit.INSTANCE;
        });
    }
}
