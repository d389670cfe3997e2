/*
 * Extends Element with a single operation that takes a two-argument function and a key object and
 * returns a raw List.
 */
package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function2;

public interface ChildCollector extends Element {
   List collectChildren(Function2 updater, Object key);
}
