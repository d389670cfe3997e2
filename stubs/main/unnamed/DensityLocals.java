// Stands in for lifecycle-runtime-compose's LocalLifecycleOwner.
package unnamed;

public final class DensityLocals {
    public static final LocalKey Local = new LocalKey(new Density());
}
