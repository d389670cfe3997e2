// Stands in for Compose UI's LocalView (the host provides its view).
package unnamed;

public final class LocalView {
    public static final LocalKey current = new LocalKey(null);
}
