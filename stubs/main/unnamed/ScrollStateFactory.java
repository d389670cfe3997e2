// Stands in for Compose UI's MultiContentMeasurePolicyImpl: the measure policy over FlowRow's policy.
package unnamed;

public final class ScrollStateFactory implements ScrollState {
    public final DragGesture policy;

    public ScrollStateFactory(DragGesture policy) {
        this.policy = policy;
    }
}
