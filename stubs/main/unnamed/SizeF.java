// Stands in for Compose's DensityImpl.
package unnamed;

public final class SizeF {
    public SizeF(float density, float fontScale) {
    }
}
