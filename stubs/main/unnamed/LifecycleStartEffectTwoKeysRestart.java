// Stands in for the restart block of LifecycleStartEffect with two keys: reruns SpiderUtils.LifecycleStartEffect.
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class LifecycleStartEffectTwoKeysRestart implements Function2 {
    final Boolean key1;
    final Object key2;
    final LifecycleOwner lifecycleOwner;
    final Function1 effects;
    final int flags;

    public LifecycleStartEffectTwoKeysRestart(Boolean key1, Object key2, LifecycleOwner lifecycleOwner, Function1 effects, int flags) {
        this.key1 = key1;
        this.key2 = key2;
        this.lifecycleOwner = lifecycleOwner;
        this.effects = effects;
        this.flags = flags;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        SpiderUtils.LifecycleStartEffect(key1, key2, lifecycleOwner, effects, (Composer) composer, flags | 1);
        return kotlin.Unit.INSTANCE;
    }
}
