// Stands in for Compose's LazyLayoutMeasurePolicy: measures the lazy layout in its scope under the given constraints.
package unnamed;

public interface LazyLayoutMeasurePolicy {
    Object measure(LazyLayoutMeasureScope scope, long constraints);
}
