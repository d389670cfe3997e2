// Stands in for Compose's ProvidableCompositionLocal: a key with the value read where none is provided.
package unnamed;

public final class ProvidableCompositionLocal {
    public final Object defaultValue;

    public ProvidableCompositionLocal(Object defaultValue) {
        this.defaultValue = defaultValue;
    }

    public ProvidedValue provides(Object value) {
        return new ProvidedValue(this, value);
    }
}
