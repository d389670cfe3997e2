// Stands in for LifecycleStartEffectImpl's DisposableEffect body: the lifecycle is started while composed, so the effect starts when it enters and the Runnable it returns runs when it leaves.
package unnamed;

import kotlin.jvm.functions.Function1;

public final class LifecycleStartEffectBody implements Function1 {
    final LifecycleStartStopEffectScope scope;
    final Function1 effects;

    public LifecycleStartEffectBody(LifecycleOwner lifecycleOwner, LifecycleStartStopEffectScope scope, Function1 effects) {
        this.scope = scope;
        this.effects = effects;
    }

    @Override
    public Object invoke(Object disposableEffectScope) {
        return effects.invoke(scope);
    }
}
