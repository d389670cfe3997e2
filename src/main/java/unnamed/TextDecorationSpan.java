/*
 * Character style that writes the paint's underline and strike-through flags from the two stored
 * values. Both flags are always written, so false clears a flag already set on the paint.
 */
package unnamed;

import android.text.TextPaint;
import android.text.style.CharacterStyle;

public final class TextDecorationSpan extends CharacterStyle {
   public final boolean underline;
   public final boolean strikethrough;

   public TextDecorationSpan(boolean underline, boolean strikethrough) {
      this.underline = underline;
      this.strikethrough = strikethrough;
   }

   @Override
   public final void updateDrawState(TextPaint tp) {
      tp.setUnderlineText(underline);
      tp.setStrikeThruText(strikethrough);
   }
}
