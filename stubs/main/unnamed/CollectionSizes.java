// Stands in for Kotlin's collectionSizeOrDefault (stdlib).
package unnamed;

import kotlin.collections.CollectionsKt;

public final class CollectionSizes {
    public static int sizeOrDefault(Iterable items, int size) {
        return CollectionsKt.collectionSizeOrDefault(items, size);
    }
}
