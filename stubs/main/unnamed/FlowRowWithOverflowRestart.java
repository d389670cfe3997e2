// Stands in for the restart block of Compose's FlowRow (with overflow): reruns SpiderUtils.FlowRow.
package unnamed;

import kotlin.jvm.functions.Function2;

public final class FlowRowWithOverflowRestart implements Function2 {
    final Modifier modifier;
    final HorizontalArrangement horizontalArrangement;
    final VerticalArrangement verticalArrangement;
    final FlowRowOverflow overflow;
    final ComposableLambda content;
    final int flags;

    public FlowRowWithOverflowRestart(Modifier modifier, HorizontalArrangement horizontalArrangement, VerticalArrangement verticalArrangement, FlowRowOverflow overflow, ComposableLambda content, int flags) {
        this.modifier = modifier;
        this.horizontalArrangement = horizontalArrangement;
        this.verticalArrangement = verticalArrangement;
        this.overflow = overflow;
        this.content = content;
        this.flags = flags;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        SpiderUtils.FlowRow(modifier, horizontalArrangement, verticalArrangement, overflow, content, (Composer) composer, flags | 1);
        return kotlin.Unit.INSTANCE;
    }
}
