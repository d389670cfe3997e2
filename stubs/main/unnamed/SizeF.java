// Stands in for Compose's DensityImpl.
package unnamed;

public final class SizeF {
    public final float density, fontScale;

    public SizeF(float density, float fontScale) {
        this.density = density;
        this.fontScale = fontScale;
    }
}
