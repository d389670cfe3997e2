// Stands in for Compose's MutableState under its minified name: a write asks the composer to compose again.
package unnamed;

public final class fq0 {
    private Object value;

    public fq0(Object value) {
        this.value = value;
    }

    public Object getValue() {
        return value;
    }

    public void setValue(Object value) {
        this.value = value;
        Composer.requestRecompose();
    }
}
