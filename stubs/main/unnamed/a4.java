// Stands in for kotlin-stdlib's listOf under its minified name (merged class).
package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class a4 {
    public static List w(Object... items) {
        return CollectionsKt.listOf(items);
    }
}
