// Stands in for Compose's snapshot MutableState implementation: a write asks the composer to compose again.
package unnamed;

public final class SnapshotMutableStateImpl extends MutableState {
    public SnapshotMutableStateImpl(Object value) {
        super(value);
    }
}
