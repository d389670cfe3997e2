// Stands in for kotlin-stdlib's collection functions under their minified names (merged class); a0 and Z are ListUtils' concat and append.
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class rh {
    public static java.util.List d0(int n, java.util.List list) {
        return CollectionsKt.takeLast(list, n);
    }

    public static ArrayList a0(Collection c, Iterable more) {
        return ListUtils.concat(c, more);
    }

    public static ArrayList Z(Collection c, Object e) {
        return ListUtils.append(c, e);
    }

    public static Set h0(Iterable i) {
        return CollectionsKt.toSet(i);
    }

    public static Collection e0(Iterable i, Collection dest) {
        return CollectionsKt.toCollection(i, dest);
    }

    // joinToString; the mask only says which of prefix, postfix and transform are left out.
    public static String W(Iterable i, CharSequence sep, CharSequence prefix, CharSequence postfix, Function1 f, int mask) {
        return CollectionsKt.joinToString(i, sep, prefix == null ? "" : prefix, postfix == null ? "" : postfix, -1, "...", f);
    }
}
