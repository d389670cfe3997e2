// Stands in for lifecycle-runtime-compose's LifecycleStartStopEffectScope.
package unnamed;

public final class LifecycleStartStopEffectScope {
    /**
     * Keeps no lifecycle, unlike the library's scope, which exposes it.
     */
    public LifecycleStartStopEffectScope(Object lifecycle) {
    }
}
