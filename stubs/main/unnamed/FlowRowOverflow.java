// Stands in for foundation-layout's FlowRowOverflow, with the FlowRow defaults and Alignment.BottomStart.
package unnamed;

public class FlowRowOverflow {
    public static final Alignment DefaultAlignment = new Alignment();
    public static final Alignment BottomStart = new Alignment();
    public static final FlowRowOverflow DefaultStyle = new FlowRowOverflow();
}
