// Stands in for foundation-layout's ValueInsets: named window insets.
package unnamed;

public final class ValueInsets {
    /**
     * Keeps neither insets nor name, unlike foundation-layout's, which holds both.
     */
    public ValueInsets(InsetsValues insets, String name) {
    }
}
