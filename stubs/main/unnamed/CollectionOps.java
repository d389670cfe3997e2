// Stands in for Kotlin's Iterable.toList, toMutableList and take (stdlib).
package unnamed;

import java.util.Collection;
import java.util.List;
import kotlin.collections.CollectionsKt;

public final class CollectionOps {
    public static List toList(Iterable items) {
        return ListUtils.copyOf(items);
    }

    public static List toMutableList(Collection items) {
        return ListUtils.mutableCopyOf(items);
    }

    public static List take(int n, Iterable items) {
        return CollectionsKt.take(items, n);
    }
}
