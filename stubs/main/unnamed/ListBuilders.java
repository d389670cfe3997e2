// Stands in for Kotlin's listOf(element) (stdlib).
package unnamed;

import java.util.List;

public final class ListBuilders {
    public static List listOf(Object element) {
        return Collections2.reverseOf(element);
    }
}
