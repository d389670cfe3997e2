// Stands in for foundation-layout's ValueInsets: named window insets.
package unnamed;

public final class TextNode {
    public TextNode(Padding insets, String name) {
    }
}
