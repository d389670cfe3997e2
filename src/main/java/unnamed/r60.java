package unnamed;

import kotlin.jvm.internal.Intrinsics;

/** Merged class: the board's empty column-slot content (j), kotlin-stdlib's Intrinsics.areEqual (i) and Compose's Animatable(Float) (a). */
public final class r60 {
    public static final zz j = (composer, changed) -> kotlin.Unit.INSTANCE;

    public static Object a(float initial) {
        return new f7(initial, null, null, 0);
    }

    public static boolean i(Object a, Object b) {
        return Intrinsics.areEqual(a, b);
    }
}
