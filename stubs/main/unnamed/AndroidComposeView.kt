// Stands in for Compose UI's AndroidComposeView: the layout pass, the drawing (printed as text, one line a node) and the pointer dispatch.
package unnamed

import androidx.compose.ui.input.pointer.PointerInputEventHandler
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.startCoroutine

/** A node as drawn: window bounds, z (its own or its nearest ancestor's zIndex) and layer rotation. */
class Drawn(val node: LayoutNode, val x: Float, val y: Float, val z: Float, val rotation: Float)

class AndroidComposeView(private val root: LayoutNode, private val width: Int, private val height: Int, private val density: Density) {

    /** Lays the tree out and lists its nodes in drawing order (siblings by zIndex). */
    fun layout(): List<Drawn> {
        root.width = width
        root.height = height
        val out = ArrayList<Drawn>()
        children(root, width, height)
        draw(root, 0f, 0f, 0f, 0f, out)
        return out
    }

    private fun els(n: LayoutNode) = n.modifier.elements(ArrayList())

    private fun measure(n: LayoutNode, availW: Int, availH: Int) {
        val e = els(n)
        val size = e.filterIsInstance<SizeElement>().lastOrNull()
        val text = e.filterIsInstance<TextElement>().lastOrNull()
        if (size != null) {
            n.width = Math.round(size.w * density.density)
            n.height = Math.round(size.h * density.density)
            children(n, n.width, n.height)
        } else if (text != null) {
            val px = text.sp * density.density
            // Text is sized from its character count, at 0.6 of the pixel size per character and
            // 1.2 of it per line, unlike Compose, which measures with real font metrics; 5
            // characters at 10 sp on density 2 come to 60 x 24.
            n.width = Math.round(text.text.length * px * 0.6f)
            n.height = Math.round(px * 1.2f)
        } else if (n.children.isEmpty()) {
            n.width = availW
            n.height = availH
        } else {
            children(n, availW, availH)
            n.width = n.children.maxOf { Math.round(it.x) + it.width }
            n.height = n.children.maxOf { Math.round(it.y) + it.height }
        }
    }

    private fun children(n: LayoutNode, w: Int, h: Int) {
        for (c in n.children) {
            measure(c, w, h)
            var x = 0f
            var y = 0f
            for (el in els(c)) {
                if (el is OffsetElement) {
                    val o = el.block.invoke(density) as Long
                    x += (o shr 32).toInt()
                    y += o.toInt()
                } else if (el is PaddingElement) {
                    x += el.start * density.density
                    y += el.top * density.density
                }
                if (el is BoxChildDataElement && el.alignment === FlowRowOverflow.BottomStart) y += h - c.height - els(c).filterIsInstance<PaddingElement>().sumOf { it.bottom * density.density.toDouble() }.toFloat()
            }
            c.x = x
            c.y = y
        }
    }

    private fun draw(n: LayoutNode, px: Float, py: Float, pz: Float, prot: Float, out: MutableList<Drawn>) {
        var x = px + n.x
        var z = pz
        var rot = prot
        for (el in els(n)) {
            if (el is ZIndexElement) z = el.z
            if (el is LayerElement) {
                val l = LayerScope()
                el.block.invoke(l)
                // Only translationX and rotationZ of a graphics layer move what is listed here;
                // Compose also applies translationY, scale and the other layer properties.
                x += l.translationX
                rot += l.rotationZ
            }
        }
        val d = Drawn(n, x, py + n.y, z, rot)
        out.add(d)
        for (c in n.children.sortedBy { c -> els(c).filterIsInstance<ZIndexElement>().lastOrNull()?.z ?: 0f }) draw(c, d.x, d.y, z, rot, out)
    }

    /** The screen: one line a drawn node with a colour or a text, in drawing order (later lines cover earlier ones). */
    fun render(): String {
        val sb = StringBuilder()
        for (d in layout()) {
            val e = els(d.node)
            val bg = e.filterIsInstance<BackgroundElement>().lastOrNull()
            val text = e.filterIsInstance<TextElement>().lastOrNull()
            if (bg == null && (text == null || text.text.isEmpty())) continue
            sb.append(if (text != null) "text \"${text.text}\" ${hex(text.color)}" else "box")
            if (bg != null) sb.append(if (text != null) " on " else " ").append(hex(bg.color))
            sb.append(" at ${d.x.toInt()},${d.y.toInt()} size ${d.node.width}x${d.node.height} z ${d.z.toInt()}")
            if (d.rotation != 0f) sb.append(" turned ${d.rotation.toInt()}")
            sb.append('\n')
        }
        return sb.toString()
    }

    private fun hex(c: Long) = "#%08X".format(c and 0xFFFFFFFFL)

    fun tap(x: Float, y: Float) = gesture(x, y, listOf(x to y))

    fun drag(x1: Float, y1: Float, x2: Float, y2: Float) =
        gesture(x1, y1, (0..10).map { x1 + (x2 - x1) * it / 10 to y1 + (y2 - y1) * it / 10 })

    /** Hands a gesture (a down, moves, an up) to the topmost node under the down with pointer input; a tap also clicks it. */
    private fun gesture(x: Float, y: Float, path: List<Pair<Float, Float>>) {
        val hit = layout().lastOrNull { d ->
            x >= d.x && y >= d.y && x < d.x + d.node.width && y < d.y + d.node.height &&
                els(d.node).any { it is PointerElement || it is ClickElement }
        } ?: return
        val changes = ArrayList<PointerInputChange>()
        var prev = Offset.pack(x - hit.x, y - hit.y)
        for ((i, p) in (path + path.last()).withIndex()) {
            val c = PointerInputChange()
            c.position = Offset.pack(p.first - hit.x, p.second - hit.y)
            c.previousPosition = prev
            c.pressed = i < path.size
            c.previousPressed = i > 0
            prev = c.position
            changes.add(c)
        }
        val scope = PointerScope(changes)
        for (el in els(hit.node)) {
            if (el is ClickElement && path.size == 1) el.onClick.invoke()
            if (el is PointerElement) run(el.handler, scope)
        }
    }

    private fun run(h: PointerInputEventHandler, scope: PointerScope) {
        val block: suspend () -> Any? = { with(h) { scope.invoke() } }
        block.startCoroutine(kotlin.coroutines.Continuation(EmptyCoroutineContext) { it.getOrThrow() })
    }
}
