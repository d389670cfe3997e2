// Hands on to Kotlin's CollectionsKt.listOf(element) and throwIndexOverflow.
package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class Collections2 {
    public static List reverseOf(Object element) {
        return CollectionsKt.listOf(element);
    }

    public static void throwIndexOverflow() {
        CollectionsKt.throwIndexOverflow();
    }
}
