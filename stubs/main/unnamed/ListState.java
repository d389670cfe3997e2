// Stands in for the restart block of material3's ProvideContentColorTextStyle: reruns SpiderUtils.drawPosition.
package unnamed;

public final class ListState implements zz {
    final long color;
    final TextStyle style;
    final zz content;
    final int flags;

    public ListState(long color, TextStyle style, zz content, int flags) {
        this.color = color;
        this.style = style;
        this.content = content;
        this.flags = flags;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        SpiderUtils.drawPosition(color, style, content, (Composer) composer, flags | 1);
        return kotlin.Unit.INSTANCE;
    }
}
