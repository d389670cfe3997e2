// Stands in for Compose graphics' WhitePoint (chromaticity x, y).
package unnamed;

public final class WhitePoint {
    public final float x, y;

    public WhitePoint(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public float[] toXyz() {
        return new float[]{x / y, 1.0f, (1.0f - x - y) / y};
    }
}
