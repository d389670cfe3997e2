// Stands in for merged lambdas; id 12, LazyLayout's SubcomposeLayout measure { scope, constraints -> measurePolicy(LazyLayoutMeasureScope(factory, scope), constraints) }.
package unnamed;

import kotlin.jvm.functions.Function2;

public final class LazyLayoutMeasureLambda implements Function2 {
    final Object a, b;
    final byte id;

    public LazyLayoutMeasureLambda(Object a, Object b, byte id) {
        this.a = a;
        this.b = b;
        this.id = id;
    }

    @Override
    public Object invoke(Object scope, Object constraints) {
        switch (id) {
            default: // 12
                return ((LazyLayoutMeasurePolicy) b).measure(new LazyLayoutMeasureScope((LazyLayoutItemContentFactory) a, (ChildCollector) scope), (Long) constraints);
        }
    }
}
