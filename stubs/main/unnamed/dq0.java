// Stands in for Compose's MutableLongState under its minified name: g reads, h writes and asks the composer to compose again.
package unnamed;

public final class dq0 {
    private long value;

    public dq0(long value) {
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
