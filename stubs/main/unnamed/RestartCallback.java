// Stands in for two restart blocks: LifecycleStartEffectImpl's (SpiderUtils.LifecycleStartEffectImpl) and the lazy layout's SkippableItem (SpiderUtils.SkippableItem).
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class RestartCallback implements Function2 {
    final Object a, b, c;
    final int index, flags;
    final boolean item;

    public RestartCallback(LifecycleOwner lifecycleOwner, LifecycleStartStopEffectScope scope, Function1 effects, int flags) {
        this(lifecycleOwner, scope, effects, 0, flags, false);
    }

    public RestartCallback(LazyLayoutItemProvider itemProvider, Object stateHolder, int index, Object key, int flags) {
        this(itemProvider, stateHolder, key, index, flags, true);
    }

    private RestartCallback(Object a, Object b, Object c, int index, int flags, boolean item) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.index = index;
        this.flags = flags;
        this.item = item;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        if (item) {
            SpiderUtils.SkippableItem((LazyLayoutItemProvider) a, b, index, c, (Composer) composer, flags | 1);
        } else {
            SpiderUtils.LifecycleStartEffectImpl((LifecycleOwner) a, (LifecycleStartStopEffectScope) b, (Function1) c, (Composer) composer, flags | 1);
        }
        return kotlin.Unit.INSTANCE;
    }
}
