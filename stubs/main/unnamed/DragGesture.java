// Stands in for foundation-layout's FlowMeasurePolicy: the row's arrangements, spacings, cross-axis alignment and overflow state.
package unnamed;

public final class DragGesture {
    public final Palette horizontal;
    public final Border vertical;
    public final float horizontalSpacing, verticalSpacing;
    public final VelocityTracker crossAxis;
    public final DragState overflow;

    public DragGesture(Palette horizontal, Border vertical, float horizontalSpacing, VelocityTracker crossAxis, float verticalSpacing, DragState overflow) {
        this.horizontal = horizontal;
        this.vertical = vertical;
        this.horizontalSpacing = horizontalSpacing;
        this.crossAxis = crossAxis;
        this.verticalSpacing = verticalSpacing;
        this.overflow = overflow;
    }
}
