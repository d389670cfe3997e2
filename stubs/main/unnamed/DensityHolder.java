// Stands in for lifecycle-runtime-compose's LifecycleStartStopEffectScope.
package unnamed;

public final class DensityHolder {
    public final Object lifecycle;

    public DensityHolder(Object lifecycle) {
        this.lifecycle = lifecycle;
    }
}
