// Stands in for the restart block of material3's ProvideContentColorTextStyle: reruns SpiderUtils.ProvideContentColorTextStyle.
package unnamed;

import kotlin.jvm.functions.Function2;

public final class ProvideContentColorTextStyleRestart implements Function2 {
    final long color;
    final TextStyle style;
    final Function2 content;
    final int flags;

    public ProvideContentColorTextStyleRestart(long color, TextStyle style, Function2 content, int flags) {
        this.color = color;
        this.style = style;
        this.content = content;
        this.flags = flags;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        SpiderUtils.ProvideContentColorTextStyle(color, style, content, (Composer) composer, flags | 1);
        return kotlin.Unit.INSTANCE;
    }
}
