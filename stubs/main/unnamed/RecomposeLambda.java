// Stands in for the restart block of Compose's FlowRow (with overflow): reruns SpiderUtils.renderPile.
package unnamed;

import kotlin.jvm.functions.Function2;

public final class RecomposeLambda implements Function2 {
    final Modifier modifier;
    final HorizontalArrangement palette;
    final VerticalArrangement border;
    final BoardStyle style;
    final ComposableLambda item;
    final int flags;

    public RecomposeLambda(Modifier modifier, HorizontalArrangement palette, VerticalArrangement border, BoardStyle style, ComposableLambda item, int flags) {
        this.modifier = modifier;
        this.palette = palette;
        this.border = border;
        this.style = style;
        this.item = item;
        this.flags = flags;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        SpiderUtils.renderPile(modifier, palette, border, style, item, (Composer) composer, flags | 1);
        return kotlin.Unit.INSTANCE;
    }
}
