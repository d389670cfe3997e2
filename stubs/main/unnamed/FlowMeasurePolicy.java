// Stands in for foundation-layout's FlowMeasurePolicy, made from the row's arrangements, spacings, cross-axis alignment and overflow state; the stand-in's layout reads none of them.
package unnamed;

public final class FlowMeasurePolicy {
    public FlowMeasurePolicy(HorizontalArrangement horizontal, VerticalArrangement vertical, float horizontalSpacing, CrossAxisAlignment crossAxis, float verticalSpacing, FlowLayoutOverflowState overflow) {
    }
}
