// Stands in for Compose's LazyLayoutItemProvider: composes the item at index.
package unnamed;

public interface LazyLayoutItemProvider {
    void item(int index, Object key, Composer composer, int flags);
}
