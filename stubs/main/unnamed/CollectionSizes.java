// Stands in for Kotlin's collectionSizeOrDefault (stdlib).
package unnamed;

public final class CollectionSizes {
    public static int sizeOrDefault(Iterable items, int size) {
        return CollectionUtils.sizeFor(items, size);
    }
}
