// Hands on to Kotlin's CollectionsKt.collectionSizeOrDefault.
package unnamed;

import kotlin.collections.CollectionsKt;

public final class CollectionUtils {
    public static int sizeFor(Iterable items, int size) {
        return CollectionsKt.collectionSizeOrDefault(items, size);
    }
}
