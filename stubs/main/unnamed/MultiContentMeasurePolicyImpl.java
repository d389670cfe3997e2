// Stands in for Compose UI's MultiContentMeasurePolicyImpl: the measure policy over FlowRow's policy.
package unnamed;

public final class MultiContentMeasurePolicyImpl implements MeasurePolicy {
    public final FlowMeasurePolicy policy;

    public MultiContentMeasurePolicyImpl(FlowMeasurePolicy policy) {
        this.policy = policy;
    }
}
