// Stands in for Compose's Composer.Companion: the marker of a slot that holds nothing yet.
package unnamed;

public final class CompositionConstants {
    public static final EmptyMarker Empty = new EmptyMarker();
}
