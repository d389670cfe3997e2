// Stands in for kotlin-stdlib's collectionSizeOrDefault under its minified name (merged class).
package unnamed;

import kotlin.collections.CollectionsKt;

public final class sh {
    public static int M(Iterable i, int n) {
        return CollectionsKt.collectionSizeOrDefault(i, n);
    }
}
