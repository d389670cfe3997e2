// Stands in for a minified class merging Compose and coroutine helpers; its members come with the files that call them.
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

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

    // launch; the mask leaves the context (when null) and the start at their defaults
    public static p61 x(CoroutineScope scope, CoroutineContext context, Function2 block, int mask) {
        return new p61(BuildersKt.launch(scope, context == null ? EmptyCoroutineContext.INSTANCE : context, CoroutineStart.DEFAULT, block));
    }
}
