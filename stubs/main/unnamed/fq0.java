// Stands in for Compose's snapshot MutableState implementation under its minified name: a write asks the composer to compose again.
package unnamed;

public final class fq0 extends dj0 {
    public fq0(Object value) {
        super(value);
    }
}
