// Stands in for Compose's state functions under their minified names (merged class): x is mutableStateOf, A rememberUpdatedState.
package unnamed;

public final class ro {
    public static fq0 x(Object value) {
        return new fq0(value);
    }

    public static dj0 A(Object value, Composer composer) {
        Object state = composer.rememberedValue();
        if (state == CompositionConstants.Empty) {
            state = x(value);
            composer.updateRememberedValue(state);
        }
        if (!java.util.Objects.equals(((dj0) state).getValue(), value)) {
            ((dj0) state).setValue(value);
        }
        return (dj0) state;
    }
}
