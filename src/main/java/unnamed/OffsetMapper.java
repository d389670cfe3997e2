/*
 * Modifier node base class whose four intrinsic measurements each pass the size argument straight
 * to the child and ignore the context. Subclasses therefore report exactly the child's intrinsic
 * sizes. All four methods are final, so subclasses cannot override them.
 */
package unnamed;

public abstract class OffsetMapper extends ModifierNode implements SizeModifier {
   @Override
   public final int minIntrinsicWidth(MeasureContext context, MeasurableChild child, int size) {
      return child.minIntrinsicWidth(size);
   }

   @Override
   public final int minIntrinsicHeight(MeasureContext context, MeasurableChild child, int size) {
      return child.minIntrinsicHeight(size);
   }

   @Override
   public final int maxIntrinsicWidth(MeasureContext context, MeasurableChild child, int size) {
      return child.maxIntrinsicWidth(size);
   }

   @Override
   public final int maxIntrinsicHeight(MeasureContext context, MeasurableChild child, int size) {
      return child.maxIntrinsicHeight(size);
   }
}
