// Stands in for Compose's materializeModifier and DisposableEffect with one or two keys.
package unnamed;

import kotlin.jvm.functions.Function1;

public final class Effects {
    // The stand-in has no composed modifiers, so the chain is already material.
    public static Modifier materializeModifier(Composer composer, Modifier modifier) {
        return modifier;
    }

    public static void DisposableEffect(Object key, Function1 effect, Composer composer) {
        remember(composer.changed(key), effect, composer);
    }

    public static void DisposableEffect(Object key1, Object key2, Function1 effect, Composer composer) {
        remember(composer.changed(key1) | composer.changed(key2), effect, composer);
    }

    private static void remember(boolean changed, Function1 effect, Composer composer) {
        if (composer.rememberedValue() == Composer.Empty || changed) {
            composer.updateRememberedValue(new DisposableEffectImpl(effect));
        }
    }
}
