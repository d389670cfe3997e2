// Stands in for the restart block of LifecycleStartEffect with one key: reruns SpiderUtils.rememberDensityOf.
package unnamed;

public final class EffectHandler implements zz {
    final Object key;
    final LifecycleOwner density;
    final vz effect;
    final int flags;

    public EffectHandler(Object key, LifecycleOwner density, vz effect, int flags, byte id) {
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
