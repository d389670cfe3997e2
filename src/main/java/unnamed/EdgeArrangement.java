/*
 * Computes the start offset of each item along one axis and writes the offsets into outPosition in
 * item order. One branch packs items from offset 0, and the other packs them so that the last item
 * ends exactly at totalSize.
 */
package unnamed;

public final class EdgeArrangement implements VerticalPlacement {
   /**
    * Selects both the branch in arrange and the toString label: 0 means bottom-packing, and any
    * other value means top-packing.
    */
   public final byte kind;

   /**
    * Always sets kind to 1, so instances created here take the top-packing branch and report
    * themselves as top.
    */
   public EdgeArrangement() {
      kind = 1;
   }

   @Override
   public final void arrange(DensityScope density, int totalSize, int[] sizes, int[] outPosition) {
      byte kind = this.kind;
      int index = 0;
      switch (kind) {
         case 0:
            {
               // Packs the items against the bottom edge
               int consumed = 0;
               for (int size : sizes) {
                  consumed += size;
               }
               int length = sizes.length;
               // Example: totalSize 100 and sizes {20, 30} give consumed 50, so the positions are
               // 50 and 70 and the last item ends at 100. If the sizes add up to more than
               // totalSize, the first position is negative.
               int position = totalSize - consumed;
               int out = 0;
               while (index < length) {
                  int size = sizes[index];
                  outPosition[out] = position;
                  position += size;
                  index++;
                  out++;
               }
               return;
            }
         default:
            {
               // Packs the items against the top edge
               int length = sizes.length;
               int out = 0;
               // Example: sizes {20, 30} give positions 0 and 20, whatever totalSize is.
               int position = 0;
               while (index < length) {
                  int size = sizes[index];
                  outPosition[out] = position;
                  position += size;
                  index++;
                  out++;
               }
               return;
            }
      }
   }

   @Override
   public final String toString() {
      switch (kind) {
         case 0:
            return "Arrangement#Bottom";
         default:
            return "Arrangement#Top";
      }
   }
}
