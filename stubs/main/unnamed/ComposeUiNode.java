// Stands in for Compose UI's ComposeUiNode.Companion: the node constructor and the node setters.
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposeUiNode {
    public static final ComposeUiNode Companion = new ComposeUiNode();
    public static final Function0<LayoutNode> Constructor = LayoutNode::new;

    /**
     * These setters only store fields; Compose's LayoutNode setters also invalidate measurement or
     * rebuild the modifier node chain.
     */
    public static final Function2 SetMeasurePolicy = (node, value) -> {
        ((LayoutNode) node).policy = value;
        return kotlin.Unit.INSTANCE;
    };
    public static final Function2 SetResolvedCompositionLocals = (node, value) -> {
        ((LayoutNode) node).locals = (PersistentCompositionLocalMap) value;
        return kotlin.Unit.INSTANCE;
    };
    public static final Function2 SetCompositeKeyHash = (node, value) -> {
        ((LayoutNode) node).keyHash = (Integer) value;
        return kotlin.Unit.INSTANCE;
    };
    public static final Function2 SetModifier = (node, value) -> {
        ((LayoutNode) node).modifier = (Modifier) value;
        return kotlin.Unit.INSTANCE;
    };
}
