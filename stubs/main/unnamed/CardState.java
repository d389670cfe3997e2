// Stands in for Compose's PointerInputChange.
package unnamed;

public class CardState {
}
