// Stands in for FlowRow's content lambda: { FlowRowScopeInstance.content() } (the stand-in's row scope is null).
package unnamed;

import kotlin.jvm.functions.Function2;

public final class ComposableWrapper implements Function2 {
    final ComposableLambda content;

    public ComposableWrapper(ComposableLambda content) {
        this.content = content;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        return content.invoke(null, composer, 0);
    }
}
