// Stands in for kotlin-stdlib's addAll under its minified name (merged class).
package unnamed;

import java.util.Collection;

import kotlin.collections.CollectionsKt;

public final class wh {
    public static boolean O(Iterable source, Collection dest) {
        return CollectionsKt.addAll(dest, source);
    }
}
