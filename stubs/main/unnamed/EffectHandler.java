// Stands in for the restart block of LifecycleStartEffect with one key: reruns SpiderUtils.rememberDensityOf.
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class EffectHandler implements Function2 {
    final Object key;
    final LifecycleOwner density;
    final Function1 effect;
    final int flags;

    public EffectHandler(Object key, LifecycleOwner density, Function1 effect, int flags) {
        this.key = key;
        this.density = density;
        this.effect = effect;
        this.flags = flags;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        SpiderUtils.rememberDensityOf(key, density, effect, (Composer) composer, flags | 1);
        return kotlin.Unit.INSTANCE;
    }
}
