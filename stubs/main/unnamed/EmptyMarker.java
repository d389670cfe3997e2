// Stands in for the class of Compose's Composer.Empty slot marker.
package unnamed;

public class EmptyMarker {
}
