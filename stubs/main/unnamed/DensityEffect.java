// Stands in for LifecycleStartEffectImpl's DisposableEffect body: the lifecycle is started while composed, so the effect starts when it enters and the Runnable it returns runs when it leaves.
package unnamed;

public final class DensityEffect implements vz {
    final LifecycleStartStopEffectScope holder;
    final vz effect;

    public DensityEffect(LifecycleOwner density, LifecycleStartStopEffectScope holder, vz effect, byte id) {
        this.holder = holder;
        this.effect = effect;
    }

    @Override
    public Object invoke(Object scope) {
        return effect.invoke(holder);
    }
}
