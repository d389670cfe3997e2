package unnamed;

/** Merged class: the board's empty column-slot content (j) and Compose's Animatable(Float) (a). */
public final class r60 {
    public static final zz j = (composer, changed) -> kotlin.Unit.INSTANCE;

    public static Object a(float initial) {
        return new Animatable(initial, null, null, 0);
    }
}
