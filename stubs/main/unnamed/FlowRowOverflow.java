// Stands in for foundation-layout's FlowRowOverflow, with the FlowRow defaults, ComposeUiNode's node setters and Alignment.BottomStart.
package unnamed;

import kotlin.jvm.functions.Function2;

public class FlowRowOverflow {
    public static final Alignment DefaultAlignment = new Alignment();
    public static final Alignment BottomStart = new Alignment();
    public static final FlowRowOverflow DefaultStyle = new FlowRowOverflow();
    public static final Function2 SetPolicy = (node, value) -> {
        ((LayoutNode) node).policy = value;
        return kotlin.Unit.INSTANCE;
    };
    public static final Function2 SetLocals = (node, value) -> {
        ((LayoutNode) node).locals = (PersistentCompositionLocalMap) value;
        return kotlin.Unit.INSTANCE;
    };
    public static final Function2 SetKeyHash = (node, value) -> {
        ((LayoutNode) node).keyHash = (Integer) value;
        return kotlin.Unit.INSTANCE;
    };
    public static final Function2 SetModifier = (node, value) -> {
        ((LayoutNode) node).modifier = (Modifier) value;
        return kotlin.Unit.INSTANCE;
    };
}
