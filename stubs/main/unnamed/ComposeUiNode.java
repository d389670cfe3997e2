// Stands in for Compose UI's ComposeUiNode.Companion.
package unnamed;

public final class ComposeUiNode {
    public static final ComposeUiNode Companion = new ComposeUiNode();
}
