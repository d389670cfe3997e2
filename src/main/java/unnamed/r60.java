package unnamed;

import kotlin.jvm.functions.Function2;

/** Merged class: the board's empty column-slot content (j) and Compose's Animatable(Float) (a). */
public final class r60 {
    public static final Function2 j = (composer, changed) -> kotlin.Unit.INSTANCE;

    public static Object a(float initial) {
        return new Animatable(initial, null, null, 0);
    }
}
