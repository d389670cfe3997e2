// Stands in for Compose UI's LocalView (the host provides its view).
package unnamed;

public final class LocalView {
    public static final ProvidableCompositionLocal current = new ProvidableCompositionLocal(null);
}
