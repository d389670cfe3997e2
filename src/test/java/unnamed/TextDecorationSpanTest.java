/*
 * Checks that a TextDecorationSpan built with (true, false) turns underline on and leaves
 * strike-through off on a TextPaint, using Robolectric's Android classes.
 */
package unnamed;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.text.TextPaint;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TextDecorationSpanTest {
   @Test
   public void decorationsLandOnPaint() {
      TextPaint paint = new TextPaint();
      new TextDecorationSpan(true, false).updateDrawState(paint);
      assertTrue(paint.isUnderlineText());
      assertFalse(paint.isStrikeThruText());
   }
}
