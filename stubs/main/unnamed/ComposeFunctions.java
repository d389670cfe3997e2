// Stands in for Compose helpers the code calls from one merged class: SubcomposeLayout, LaunchedEffect, Modifier.padding, Offset's converter.
package unnamed;

import kotlin.jvm.functions.Function2;

public class ComposeFunctions {
    public static final TwoWayConverter OffsetVectorConverter = new TwoWayConverter();

    /** SubcomposeLayout(state, modifier, measurePolicy): one layout node, measured through state (SubcomposeLayoutState.measure). */
    public static void SubcomposeLayout(SubcomposeLayoutState state, Modifier modifier, Function2 measure, Composer composer, int flags) {
        composer.startReusableNode();
        if (composer.inserting) {
            composer.createNode(ComposeUiNode.Constructor);
        } else {
            composer.useNode();
        }
        LayoutNode node = composer.current.node;
        node.policy = state;
        node.modifier = modifier;
        node.locals = state.locals = composer.getCurrentCompositionLocalScope();
        state.node = node;
        state.measure = measure;
        composer.end(true);
    }

    public static void LaunchedEffect(Object key1, Object key2, Function2 block, Composer composer) {
        Ui.launched(composer.changed(key1) | composer.changed(key2), block, composer);
    }

    public static void LaunchedEffect(Function2 block, Composer composer, Object key) {
        Ui.launched(composer.changed(key), block, composer);
    }

    // padding$default: start, top, end and bottom in dp; the stand-in keeps no end padding.
    public static Modifier padding(Modifier modifier, float start, float top, float end, float bottom, int mask) {
        return modifier.then(new PaddingElement(start, top, bottom));
    }
}
