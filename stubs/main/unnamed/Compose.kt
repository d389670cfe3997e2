// Stands in for Compose pieces the small Java files and BitSetIterationLoop name: keys, id sets, arrangement, intrinsics, restart lambdas.
package unnamed

object KeyFactory {
    @JvmStatic fun fromCode(code: Int): Long = code.toLong() shl 32
}

object KeyBatch {
    @JvmStatic fun create(a: Int, b: Int, c: Int, d: Int, e: Int) {
        for (code in intArrayOf(a, b, c, d, e)) KeyFactory.fromCode(code)
    }
}

/** SnapshotIdSet: ids below the bound, then 64 bits from it, then 64 more; iterated by BitSetIterationLoop. */
class IdBitSet(val upperBits: Long, val lowerBits: Long, val lowerBound: Long, val belowBound: LongArray?) : Iterable<Long> {
    @Suppress("UNCHECKED_CAST")
    override fun iterator() = sequence(BitSetIterationLoop(this, null) as suspend SequenceScope<Long>.() -> Unit).iterator()
}

interface DensityScope

interface VerticalPlacement {
    fun arrange(density: DensityScope?, totalSize: Int, sizes: IntArray, outPosition: IntArray)
}

interface MeasureContext

interface MeasurableChild {
    fun minIntrinsicWidth(height: Int): Int
    fun minIntrinsicHeight(width: Int): Int
    fun maxIntrinsicWidth(height: Int): Int
    fun maxIntrinsicHeight(width: Int): Int
}

interface SizeModifier {
    fun minIntrinsicWidth(context: MeasureContext?, child: MeasurableChild, size: Int): Int
    fun minIntrinsicHeight(context: MeasureContext?, child: MeasurableChild, size: Int): Int
    fun maxIntrinsicWidth(context: MeasureContext?, child: MeasurableChild, size: Int): Int
    fun maxIntrinsicHeight(context: MeasureContext?, child: MeasurableChild, size: Int): Int
}

interface Element
interface Segment
interface RootNode
interface ComposeEnv
interface OpsListener
interface InvalidationTracker
interface ComposerHandle

object ChangedFlags {
    /** The stand-in composer never skips, so the flags pass unchanged. */
    @JvmStatic fun update(flags: Int) = flags
}

object StateScreens {
    /** The composable StateUpdater restarts; which one it is the slice does not show. */
    @JvmStatic fun show(
        root: RootNode?, minimize: Boolean, animationProgress: Boolean, env: ComposeEnv?, ops: OpsListener?,
        tracker: InvalidationTracker?, composer: ComposerHandle?, changed: Int
    ) {}
}
