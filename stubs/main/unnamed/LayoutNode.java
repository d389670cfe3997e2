// Stands in for Compose UI's LayoutNode with its LayoutCoordinates: a node of the composed tree, placed in its parent, sized in pixels.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class LayoutNode {
    public LayoutNode parent;
    public List<LayoutNode> children = new ArrayList<>();
    public Object policy;
    public PersistentCompositionLocalMap locals;
    public int keyHash;
    public Modifier modifier = Modifier.Companion;
    public float x, y;
    public int width, height;

    public LayoutNode getParent() {
        return parent;
    }

    public long getSize() {
        return ((long) width << 32) | (height & 4294967295L);
    }

    /** Maps a point of this node (packed floats) into the window. */
    public long transformPoint(long point) {
        float px = Offset.x(point), py = Offset.y(point);
        for (LayoutNode n = this; n != null; n = n.parent) {
            px += n.x;
            py += n.y;
        }
        return Offset.pack(px, py);
    }

    /** The bounds of node in this node's space; the stand-in has no clipping layers. */
    public Rect getBoundsIn(LayoutNode node, boolean clipBounds) {
        long from = node.transformPoint(0L), to = transformPoint(0L);
        float left = Offset.x(from) - Offset.x(to), top = Offset.y(from) - Offset.y(to);
        return new Rect(left, top, left + node.width, top + node.height);
    }
}
