// Stands in for Compose's MutableLongState: a write asks the composer to compose again.
package unnamed;

public final class MutableLongState {
    private long value;

    public MutableLongState(long value) {
        this.value = value;
    }

    public long getLongValue() {
        return value;
    }

    /**
     * Even an equal value asks for recomposition here, unlike Compose.
     */
    public void setLongValue(long value) {
        this.value = value;
        Composer.requestRecompose();
    }
}
