// Stands in for merged lambdas; id 2: LazyLayout's DisposableEffect body, giving the prefetch state its handle provider (this: factory, layout state, scheduler) until disposed.
package unnamed;

import kotlin.jvm.functions.Function1;

public final class PrefetchEffectLambda implements Function1 {
    final Object a, b, c, d;
    final byte id;

    public PrefetchEffectLambda(Object a, Object b, Object c, Object d, byte id) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.id = id;
    }

    @Override
    public Object invoke(Object scope) {
        switch (id) {
            default: // 2
                LazyLayoutPrefetchState state = (LazyLayoutPrefetchState) a;
                state.handleProvider = this;
                return (Runnable) () -> state.handleProvider = null;
        }
    }
}
