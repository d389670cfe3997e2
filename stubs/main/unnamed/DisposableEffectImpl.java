// Stands in for Compose's DisposableEffectImpl: runs the effect when it enters, and the Runnable it returned when it leaves.
package unnamed;

public class DisposableEffectImpl implements RememberObserver {
    final vz effect;
    Object onDispose;

    public DisposableEffectImpl(vz effect) {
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
