// Stands in for Compose UI's MeasurePolicy, as the node's policy.
package unnamed;

public interface MeasurePolicy {
}
