// Stands in for Compose's MutableState: holds a value; writing it asks for recomposition.
package unnamed;

public class MutableState {
    Object value;

    public MutableState(Object value) {
        this.value = value;
    }

    public Object getValue() {
        return value;
    }

    /**
     * Even an equal value asks for recomposition here, unlike Compose's default policy.
     */
    public void setValue(Object value) {
        this.value = value;
        Composer.requestRecompose();
    }
}
