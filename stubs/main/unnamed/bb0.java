// Stands in for Compose's LazyLayoutMeasurePolicy: measures the lazy layout in its scope under the given constraints.
package unnamed;

public interface bb0 {
    Object measure(LazyLayoutMeasureScope scope, long constraints);
}
