// Stands in for Kotlin's listOf(element) (stdlib).
package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class ListBuilders {
    public static List listOf(Object element) {
        return CollectionsKt.listOf(element);
    }
}
