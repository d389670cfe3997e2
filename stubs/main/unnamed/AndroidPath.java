// Stands in for Compose graphics' AndroidPath.
package unnamed;

import android.graphics.Path;
import android.graphics.RectF;

public final class AndroidPath {
    public final Path path = new Path();
    public RectF bounds;

    /** Sets this path to a op b, op in PathOperation order (0 difference, 1 intersect, 2 union, 3 xor, 4 reverse difference). */
    public boolean combine(AndroidPath a, AndroidPath b, int op) {
        return path.op(a.path, b.path, Path.Op.values()[op]);
    }

    public void reset() {
        path.reset();
    }
}
