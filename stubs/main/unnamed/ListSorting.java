// Stands in for Kotlin's MutableList.sortWith (stdlib).
package unnamed;

import java.util.Comparator;
import java.util.List;

public final class ListSorting {
    public static void sortWith(List list, Comparator comparator) {
        kotlin.collections.CollectionsKt.sortWith(list, comparator);
    }
}
