// Stands in for the restart block of Compose's FlowRow (without overflow): reruns SpiderUtils.FlowRow.
package unnamed;

import kotlin.jvm.functions.Function2;

public final class FlowRowRestart implements Function2 {
    final Modifier modifier;
    final HorizontalArrangement horizontalArrangement;
    final VerticalArrangement verticalArrangement;
    final Alignment itemVerticalAlignment;
    final int maxItemsInEachRow, maxLines;
    final ComposableLambda content;
    final int flags;

    public FlowRowRestart(Modifier modifier, HorizontalArrangement horizontalArrangement, VerticalArrangement verticalArrangement, Alignment itemVerticalAlignment, int maxItemsInEachRow, int maxLines, ComposableLambda content, int flags) {
        this.modifier = modifier;
        this.horizontalArrangement = horizontalArrangement;
        this.verticalArrangement = verticalArrangement;
        this.itemVerticalAlignment = itemVerticalAlignment;
        this.maxItemsInEachRow = maxItemsInEachRow;
        this.maxLines = maxLines;
        this.content = content;
        this.flags = flags;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        SpiderUtils.FlowRow(modifier, horizontalArrangement, verticalArrangement, itemVerticalAlignment, maxItemsInEachRow, maxLines, content, (Composer) composer, flags | 1);
        return kotlin.Unit.INSTANCE;
    }
}
