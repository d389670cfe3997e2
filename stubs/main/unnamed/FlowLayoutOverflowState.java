// Stands in for foundation-layout's FlowLayoutOverflowState.
package unnamed;

public final class FlowLayoutOverflowState {
}
