// Stands in for the restart block of LifecycleStartEffect with one key: reruns SpiderUtils.LifecycleStartEffect.
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class LifecycleStartEffectOneKeyRestart implements Function2 {
    final Object key1;
    final LifecycleOwner lifecycleOwner;
    final Function1 effects;
    final int flags;

    public LifecycleStartEffectOneKeyRestart(Object key1, LifecycleOwner lifecycleOwner, Function1 effects, int flags) {
        this.key1 = key1;
        this.lifecycleOwner = lifecycleOwner;
        this.effects = effects;
        this.flags = flags;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        SpiderUtils.LifecycleStartEffect(key1, lifecycleOwner, effects, (Composer) composer, flags | 1);
        return kotlin.Unit.INSTANCE;
    }
}
