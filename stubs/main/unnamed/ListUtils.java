// Hands on to Kotlin's CollectionsKt: toList, toMutableList, plus, lastOrNull.
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class ListUtils {
    public static List copyOf(Iterable items) {
        return CollectionsKt.toList(items);
    }

    public static List mutableCopyOf(Iterable items) {
        return CollectionsKt.toMutableList(items);
    }

    public static ArrayList concat(Collection a, Iterable b) {
        return (ArrayList) CollectionsKt.plus(a, b);
    }

    public static ArrayList append(Collection a, Object b) {
        return (ArrayList) CollectionsKt.plus(a, b);
    }

    public static Object lastOrNull(List items) {
        return CollectionsKt.lastOrNull(items);
    }
}
