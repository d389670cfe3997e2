// Stands in for Compose's PointerInputChange.
package unnamed;

public class PointerInputChange {
    public int kind;
    public long position, previousPosition;
    public boolean pressed, previousPressed, consumed;

    public boolean isConsumed() {
        return consumed;
    }
}
