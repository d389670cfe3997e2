// Stands in for Compose's MutableLongState: g reads, h writes and asks the composer to compose again.
package unnamed;

public final class MutableLongState {
    private long value;

    public MutableLongState(long value) {
        this.value = value;
    }

    public long g() {
        return value;
    }

    public void h(long value) {
        this.value = value;
        Composer.requestRecompose();
    }
}
