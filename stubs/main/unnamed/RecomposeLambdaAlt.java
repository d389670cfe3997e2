// Stands in for the restart block of Compose's FlowRow (without overflow): reruns SpiderUtils.renderBoard.
package unnamed;

import kotlin.jvm.functions.Function2;

public final class RecomposeLambdaAlt implements Function2 {
    final Modifier modifier;
    final HorizontalArrangement palette;
    final VerticalArrangement border;
    final Alignment alignment;
    final int pile, card;
    final ComposableLambda content;
    final int flags;

    public RecomposeLambdaAlt(Modifier modifier, HorizontalArrangement palette, VerticalArrangement border, Alignment alignment, int pile, int card, ComposableLambda content, int flags) {
        this.modifier = modifier;
        this.palette = palette;
        this.border = border;
        this.alignment = alignment;
        this.pile = pile;
        this.card = card;
        this.content = content;
        this.flags = flags;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        SpiderUtils.renderBoard(modifier, palette, border, alignment, pile, card, content, (Composer) composer, flags | 1);
        return kotlin.Unit.INSTANCE;
    }
}
