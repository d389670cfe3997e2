// Stands in for Compose UI's combineAsVirtualLayouts content lambda: composes each content in turn.
package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function2;

public final class ItemList implements Function2 {
    final List contents;

    public ItemList(List contents) {
        this.contents = contents;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        for (Object content : contents) {
            ((ComposableLambda) content).invoke(composer, 0);
        }
        return kotlin.Unit.INSTANCE;
    }
}
