// Stands in for the restart block of LifecycleStartEffect with two keys: reruns SpiderUtils.rememberDensityValue.
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class DensityFunc implements Function2 {
    final Boolean key1;
    final Object key2;
    final LifecycleOwner density;
    final Function1 effect;
    final int flags;

    public DensityFunc(Boolean key1, Object key2, LifecycleOwner density, Function1 effect, int flags) {
        this.key1 = key1;
        this.key2 = key2;
        this.density = density;
        this.effect = effect;
        this.flags = flags;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        SpiderUtils.rememberDensityValue(key1, key2, density, effect, (Composer) composer, flags | 1);
        return kotlin.Unit.INSTANCE;
    }
}
