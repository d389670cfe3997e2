// Stands in for Compose UI, foundation, material3 and animation pieces the board calls: density, constraints, modifiers, Text, states, LaunchedEffect, animateFloatAsState, colours and text units.
package unnamed

import androidx.compose.ui.input.pointer.PointerInputEventHandler
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

/** Density: px per dp; toDp turns px to dp. */
class Density(val density: Float) {
    fun toDp(px: Float) = px / density
}

/** BoxWithConstraintsScope: its density and constraints, the max width and height packed. */
class BoxWithConstraintsScope(@JvmField val density: Density, @JvmField val constraints: Long)

object Constraints {
    /**
     * Width sits in the high 32 bits and height in the low; Compose packs its Constraints
     * differently.
     */
    @JvmStatic fun getMaxWidth(c: Long) = (c shr 32).toInt()
    @JvmStatic fun getMaxHeight(c: Long) = c.toInt()
}

/** TwoWayConverter (Offset's). */
class TwoWayConverter

/** State. */
interface State {
    val value: Any?
}

class ZIndexElement(@JvmField val z: Float) : Modifier()
class OffsetElement(@JvmField val block: (Any?) -> Any?) : Modifier()
class SizeElement(@JvmField val w: Float, @JvmField val h: Float) : Modifier()
class PaddingElement(@JvmField val start: Float, @JvmField val top: Float, @JvmField val bottom: Float) : Modifier()
class PointerElement(@JvmField val handler: PointerInputEventHandler) : Modifier()
class ClickElement(@JvmField val onClick: Function0<*>) : Modifier()
class LayerElement(@JvmField val block: (Any?) -> Any?) : Modifier()
class BackgroundElement(@JvmField val color: Long) : Modifier()
class TextElement(@JvmField val text: String, @JvmField val color: Long, @JvmField val sp: Long) : Modifier()
class BoxChildDataElement(@JvmField val alignment: Alignment) : Modifier()

/** GraphicsLayerScope. */
class LayerScope {
    @JvmField var translationX = 0f
    @JvmField var rotationZ = 0f
}

object OffsetKt {
    @JvmStatic fun offset(m: Modifier, block: (Any?) -> Any?): Modifier = m.then(OffsetElement(block))
}

object SizeKt {
    @JvmStatic fun size(m: Modifier, w: Float, h: Float): Modifier = m.then(SizeElement(w, h))
}

object SuspendingPointerInputFilterKt {
    /**
     * The key is ignored; in Compose a new key restarts the handler.
     */
    @JvmStatic fun pointerInput(m: Modifier, key: Any?, handler: PointerInputEventHandler): Modifier = m.then(PointerElement(handler))
}

/** Box's measure policy. */
class BoxMeasurePolicy(@JvmField val alignment: Alignment)

object BoxKt {
    @JvmStatic fun maybeCachedBoxMeasurePolicy(alignment: Alignment, propagateMinConstraints: Boolean) = BoxMeasurePolicy(alignment)
}

/** Colours are ARGB in a long. */
object Color {
    @JvmField val White = 0xFFFFFFFFL
    @JvmStatic fun copy(alpha: Float, color: Long): Long = (Math.round(alpha * 255).toLong() shl 24) or (color and 0xFFFFFF)
}

object TextUnitKt {
    /**
     * Gives the plain number; Compose's TextUnit packs a unit type with a float value.
     */
    @JvmStatic fun getSp(sp: Int) = sp.toLong()
}

class TextAlign(@JvmField val a: Int)

object TextKt {
    /** Text: a node with the text's element. */
    @JvmStatic fun Text(
        text: String, m: Modifier, color: Long, sp: Long, a: Any?, b: Long, align: TextAlign?, c: Long, d: Int, e: Boolean,
        f: Int, g: Int, style: Any?, composer: Composer, changed: Int, changed1: Int, mask: Int
    ) = Ui.node(composer, m.then(TextElement(text, color, sp)), null)
}

object AnimateAsStateKt {
    /** animateFloatAsState: an Animatable that animates to each new target. */
    @JvmStatic fun animateFloatAsState(target: Float, spec: Any?, label: String?, c: Composer, changed: Int, mask: Int): State {
        var it = c.rememberedValue()
        if (it === Composer.Empty) {
            it = Animatable(target, null, null, 0)
            c.updateRememberedValue(it)
        }
        val anim = it as Animatable
        Ui.launched(c.changed(target), { _: Any?, cont: Any? ->
            CoroutineHelpers.call(cont as Continuation) { if (anim.value != target) anim.animate(target, spec as AnimationSpec) }
        }, c)
        return anim
    }
}

/** The throw of a `when` that matched no branch. */
object WhenErrors {
    @JvmStatic fun noBranchMatched(): Nothing = throw NoWhenBranchMatchedException()
}

/** rememberCoroutineScope's scope: cancelled when it leaves the composition. */
class RememberedCoroutineScope : CoroutineScope by MainScope(), RememberObserver {
    override fun onRemembered() {}
    override fun onForgotten() = cancel()
}

/** LaunchedEffect: runs block on the main thread while it stays in the composition. */
class LaunchedEffectImpl(private val block: (Any?, Any?) -> Any?) : RememberObserver {
    private var job: Job? = null

    override fun onRemembered() {
        job = CoroutineScope(Dispatchers.Main).launch { val scope = this; suspendCoroutineUninterceptedOrReturn<Any?> { block.invoke(scope, it) } }
    }

    override fun onForgotten() {
        job?.cancel()
    }
}

object Ui {
    @JvmStatic fun launched(changed: Boolean, block: (Any?, Any?) -> Any?, c: Composer) {
        if (c.rememberedValue() === Composer.Empty || changed) c.updateRememberedValue(LaunchedEffectImpl(block))
    }

    /** A layout node with modifier m and its content. */
    @JvmStatic fun node(c: Composer, m: Modifier, content: ((Any?, Any?) -> Any?)?) {
        c.startReusableNode()
        if (c.inserting) c.createNode(ComposeUiNode.Constructor) else c.useNode()
        Updater.set(ComposeUiNode.SetModifier, c, m)
        content?.invoke(c, 0)
        c.end(true)
    }
}
