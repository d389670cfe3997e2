// Stands in for lifecycle-runtime-compose's LifecycleStartStopEffectScope.
package unnamed;

public final class DensityHolder {
    public DensityHolder(Object lifecycle) {
    }
}
