// Stands in for foundation-layout's FlowMeasurePolicy, made from the row's arrangements, spacings, cross-axis alignment and overflow state; the stand-in's layout reads none of them.
package unnamed;

public final class DragGesture {
    public DragGesture(Palette horizontal, Border vertical, float horizontalSpacing, VelocityTracker crossAxis, float verticalSpacing, DragState overflow) {
    }
}
