// Stands in for a minified class merging Compose and coroutine helpers; its members come with the files that call them.
package unnamed;

public class sf0 {
    /** SubcomposeLayout(state, modifier, measurePolicy): one layout node, measured through state (t71.measure). */
    public static void l(t71 state, Modifier modifier, zz measure, Composer composer, int flags) {
        composer.startReusableNode();
        if (composer.inserting) {
            composer.createNode(NodeFactory.Create);
        } else {
            composer.useNode();
        }
        LayoutNode node = composer.current.node;
        node.policy = state;
        node.modifier = modifier;
        node.locals = state.locals = composer.getCurrentCompositionLocalScope();
        state.node = node;
        state.measure = measure;
        composer.endNode(true);
    }
}
