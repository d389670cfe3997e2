// Stands in for Compose's Offset, MutableIntState, Animatable, tween and spring specs and FastOutSlowInEasing.
package unnamed

import kotlinx.coroutines.Job
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.delay

/** Offset, boxed: x and y float bits packed in one long (x high). */
data class Offset(@JvmField val packedValue: Long) {
    companion object {
        @JvmStatic fun pack(x: Float, y: Float): Long = (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xFFFFFFFFL)
        @JvmStatic fun x(v: Long) = Float.fromBits((v shr 32).toInt())
        @JvmStatic fun y(v: Long) = Float.fromBits(v.toInt())
        @JvmStatic fun plus(a: Long, b: Long) = pack(x(a) + x(b), y(a) + y(b))
        @JvmStatic fun minus(a: Long, b: Long) = pack(x(a) - x(b), y(a) - y(b))
    }
}

class MutableIntState(value: Int) {
    var intValue = value
        set(value) {
            field = value
            Composer.requestRecompose()
        }
}

class AnimationSpec(val durationMillis: Int, val easing: Easing)

object EasingKt {
    /** The cubic Bézier through (0.4, 0) and (0.2, 1), solved for x by bisection. */
    val FastOutSlowInEasing = Easing { x ->
        fun at(t: Float, p1: Float, p2: Float) = 3 * (1 - t) * (1 - t) * t * p1 + 3 * (1 - t) * t * t * p2 + t * t * t
        var lo = 0f
        var hi = 1f
        repeat(24) { val mid = (lo + hi) / 2; if (at(mid, 0.4f, 0.2f) < x) lo = mid else hi = mid }
        at(lo, 0f, 1f)
    }
}

object AnimationSpecKt {
    @JvmStatic fun tween(durationMillis: Int, defaultsMask: Int, easing: Easing?) = AnimationSpec(durationMillis, easing ?: EasingKt.FastOutSlowInEasing)
    /** A spring settles in a fixed 500 ms here. */
    @JvmStatic fun spring(dampingRatio: Float, stiffness: Float, visibilityThreshold: Any?, defaultsMask: Int) = AnimationSpec(500, EasingKt.FastOutSlowInEasing)
}

/** Animatable: animateTo moves the value to the target in 16 ms frames over the spec's duration; a new animation or snap cancels the running one. */
class Animatable(initial: Any?, converter: TwoWayConverter?, visibilityThreshold: Any?, mask: Int) : State {
    @JvmField val isRunning = SnapshotMutableStateImpl(false)
    private var owner: Job? = null

    override var value: Any? = initial
        set(v) {
            field = v
            Composer.requestRecompose()
        }

    private fun take(job: Job?) {
        if (owner !== job) owner?.cancel()
        owner = job
    }

    fun snapTo(target: Any?, cont: Continuation?): Any? {
        take(cont?.context?.get(Job))
        value = target
        return Unit
    }

    suspend fun animate(target: Any?, spec: AnimationSpec) {
        take(currentCoroutineContext()[Job])
        val start = value
        val d = spec.durationMillis.toLong()
        val frames = maxOf(1, spec.durationMillis / 16)
        isRunning.setValue(true)
        try {
            for (i in 1..frames) {
                delay(d * i / frames - d * (i - 1) / frames)
                val f = spec.easing.transform(i.toFloat() / frames)
                // Only Offset and Float values are interpolated, and any other type holds its
                // start value until the last frame because the converter is ignored, unlike
                // Compose's Animatable, which interpolates every type through its TwoWayConverter.
                value = if (i == frames) target else if (start is Offset && target is Offset) Offset(
                    Offset.pack(lerp(Offset.x(start.packedValue), Offset.x(target.packedValue), f), lerp(Offset.y(start.packedValue), Offset.y(target.packedValue), f))
                ) else if (start is Float && target is Float) lerp(start, target, f) else start
            }
        } finally {
            isRunning.setValue(false)
        }
    }

    private fun lerp(a: Float, b: Float, f: Float) = a + (b - a) * f

    companion object {
        @JvmStatic fun animateTo(anim: Animatable, target: Any?, spec: AnimationSpec, cont: Continuation?) = CoroutineHelpers.call(cont) { anim.animate(target, spec) }
    }
}
