// Stands in for foundation-layout's InsetsValues.
package unnamed;

public final class Padding {
    public Padding(int left, int top, int right, int bottom) {
    }
}
