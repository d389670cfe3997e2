// Stands in for kotlin-stdlib's collectionSizeOrDefault under its minified name (merged class), as CollectionUtils.sizeFor.
package unnamed;

public final class sh {
    public static int M(Iterable i, int n) {
        return CollectionUtils.sizeFor(i, n);
    }
}
