// Stands in for Compose's CompositionLocalProvider, rememberComposableLambda and Modifier.graphicsLayer.
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class CompositionHelpers {
    /**
     * Unlike Compose, this starts no provider group; it only swaps the composer's locals around
     * the content.
     */
    public static void CompositionLocalProvider(ProvidedValue[] values, Function2 content, Composer composer, int flags) {
        PersistentCompositionLocalMap outer = composer.locals;
        PersistentCompositionLocalMap inner = new PersistentCompositionLocalMap();
        inner.putAll(outer);
        for (ProvidedValue v : values) {
            inner.put(v.local, v.value);
        }
        composer.locals = inner;
        content.invoke(composer, flags >> 3 & 14);
        composer.locals = outer;
    }

    public static ComposableLambda rememberComposableLambda(int key, Object block, Composer composer) {
        Object it = composer.rememberedValue();
        if (it == Composer.Empty) {
            it = new ComposableLambda(key, true, block);
            composer.updateRememberedValue(it);
        }
        ((ComposableLambda) it).block = block;
        return (ComposableLambda) it;
    }

    public static Modifier graphicsLayer(Modifier modifier, Function1 block) {
        return modifier.then(new LayerElement(block));
    }
}
