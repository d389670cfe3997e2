// Stands in for LifecycleStartEffectImpl's DisposableEffect body: the lifecycle is started while composed, so the effect starts when it enters and the Runnable it returns runs when it leaves.
package unnamed;

import kotlin.jvm.functions.Function1;

public final class DensityEffect implements Function1 {
    final LifecycleStartStopEffectScope holder;
    final Function1 effect;

    public DensityEffect(LifecycleOwner density, LifecycleStartStopEffectScope holder, Function1 effect) {
        this.holder = holder;
        this.effect = effect;
    }

    @Override
    public Object invoke(Object scope) {
        return effect.invoke(holder);
    }
}
