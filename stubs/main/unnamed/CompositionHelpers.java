// Stands in for Compose's CompositionLocalProvider and rememberComposableLambda.
package unnamed;

public final class CompositionHelpers {
    public static void provide(ProvidedValue[] values, zz content, Composer composer, int flags) {
        ProvidedValues outer = composer.locals;
        ProvidedValues inner = new ProvidedValues();
        inner.putAll(outer);
        for (ProvidedValue v : values) {
            inner.put(v.local, v.value);
        }
        composer.locals = inner;
        content.invoke(composer, flags >> 3 & 14);
        composer.locals = outer;
    }

    public static ComposableLambda lambda(int key, Object block, Composer composer) {
        Object it = composer.rememberedValue();
        if (it == CompositionConstants.Empty) {
            it = new ComposableLambda(key, true, block);
            composer.updateRememberedValue(it);
        }
        ((ComposableLambda) it).block = block;
        return (ComposableLambda) it;
    }
}
