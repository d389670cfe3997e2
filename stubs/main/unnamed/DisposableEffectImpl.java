// Stands in for Compose's DisposableEffectImpl: runs the effect when it enters, and the Runnable it returned when it leaves.
package unnamed;

import kotlin.jvm.functions.Function1;

public class DisposableEffectImpl implements RememberObserver {
    final Function1 effect;
    Object onDispose;

    public DisposableEffectImpl(Function1 effect) {
        this.effect = effect;
    }

    @Override
    public void onRemembered() {
        onDispose = effect.invoke(this);
    }

    @Override
    public void onForgotten() {
        if (onDispose != null) {
            ((Runnable) onDispose).run();
        }
    }
}
