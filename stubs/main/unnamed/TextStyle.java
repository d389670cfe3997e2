// Stands in for Compose's TextStyle; the stand-in's style has no attributes of its own, so a merge gives the other style.
package unnamed;

public class TextStyle {
    public TextStyle merge(TextStyle other) {
        return other == null ? this : other;
    }
}
