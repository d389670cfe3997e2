// Stands in for foundation-layout's InsetsValues.
package unnamed;

public final class InsetsValues {
    /**
     * Keeps no side, unlike the library's InsetsValues, which stores all four.
     */
    public InsetsValues(int left, int top, int right, int bottom) {
    }
}
