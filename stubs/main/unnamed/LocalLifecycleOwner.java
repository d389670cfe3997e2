// Stands in for lifecycle-runtime-compose's LocalLifecycleOwner.
package unnamed;

public final class LocalLifecycleOwner {
    public static final ProvidableCompositionLocal Local = new ProvidableCompositionLocal(new LifecycleOwner());
}
