// Stands in for Compose's SnapshotStateKt: mutableStateOf, rememberUpdatedState and derivedStateOf.
package unnamed;

public final class SnapshotStateKt {
    /**
     * There is no mutation policy, so an equal write still asks for recomposition, which Compose's
     * default structural policy skips.
     */
    public static SnapshotMutableStateImpl mutableStateOf(Object value) {
        return new SnapshotMutableStateImpl(value);
    }

    public static MutableState rememberUpdatedState(Object value, Composer composer) {
        Object state = composer.rememberedValue();
        if (state == Composer.Empty) {
            state = mutableStateOf(value);
            composer.updateRememberedValue(state);
        }
        if (!java.util.Objects.equals(((MutableState) state).getValue(), value)) {
            ((MutableState) state).setValue(value);
        }
        return (MutableState) state;
    }

    /** derivedStateOf: computed on each read. */
    public static State derivedStateOf(kotlin.jvm.functions.Function0<?> calc) {
        return new State() {
            @Override
            public Object getValue() {
                return calc.invoke();
            }
        };
    }
}
