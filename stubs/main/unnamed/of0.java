// Stands in for kotlin-stdlib's mapCapacity under its minified name (merged class).
package unnamed;

import kotlin.collections.MapsKt;

public final class of0 {
    public static int c0(int n) {
        return MapsKt.mapCapacity(n);
    }
}
