// Stands in for Compose UI's ComposeUiNode.Constructor: makes a layout node.
package unnamed;

import kotlin.jvm.functions.Function0;

public final class NodeFactory {
    public static final Function0<LayoutNode> Create = LayoutNode::new;
}
