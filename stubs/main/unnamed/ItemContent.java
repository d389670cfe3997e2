// Stands in for the lazy layout's item content lambda: { itemProvider.Item(index, key) }.
package unnamed;

import kotlin.jvm.functions.Function2;

public final class ItemContent implements Function2 {
    final int index;
    final LazyLayoutItemProvider layout;
    final Object key;

    public ItemContent(int index, LazyLayoutItemProvider layout, Object key) {
        this.index = index;
        this.layout = layout;
        this.key = key;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        layout.item(index, key, (Composer) composer, 0);
        return kotlin.Unit.INSTANCE;
    }
}
