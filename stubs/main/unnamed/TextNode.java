// Stands in for foundation-layout's ValueInsets: named window insets.
package unnamed;

public final class TextNode {
    public final Padding insets;
    public final String name;

    public TextNode(Padding insets, String name) {
        this.insets = insets;
        this.name = name;
    }
}
