// Stands in for kotlin-stdlib's Intrinsics.areEqual under its minified name (merged class).
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class r60 {
    public static boolean i(Object a, Object b) {
        return Intrinsics.areEqual(a, b);
    }
}
