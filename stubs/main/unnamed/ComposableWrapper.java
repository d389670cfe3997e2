// Stands in for FlowRow's content lambda: { FlowRowScopeInstance.content() } (the stand-in's row scope is null).
package unnamed;

public final class ComposableWrapper implements zz {
    final ComposableLambda content;

    public ComposableWrapper(ComposableLambda content, byte id) {
        this.content = content;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        return content.invoke(null, composer, 0);
    }
}
