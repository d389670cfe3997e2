// Stands in for foundation-layout's InsetsValues.
package unnamed;

public final class Padding {
    public final int left, top, right, bottom;

    public Padding(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }
}
