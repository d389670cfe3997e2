// Stands in for Compose's DensityImpl.
package unnamed;

public final class DensityImpl {
    /**
     * Keeps neither value, unlike Compose's DensityImpl, which holds both.
     */
    public DensityImpl(float density, float fontScale) {
    }
}
