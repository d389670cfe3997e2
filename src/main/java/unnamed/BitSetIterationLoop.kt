/*
 * Walks an IdBitSet as a sequence-builder coroutine and yields three runs of values in turn: each
 * value of its belowBound array, then lowerBound + bit for every set bit of lowerBits, then
 * lowerBound + 64 + bit for every set bit of upperBits. invoke makes a fresh copy bound to the
 * SequenceScope and runs invokeSuspend. Every yield saves the array, position, size and stage in
 * fields and returns COROUTINE_SUSPENDED. The next resume restarts one past the saved position.
 */
package unnamed

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class BitSetIterationLoop(
    val source: IdBitSet,
    completion: Continuation?
) : RestrictedLambdaBase(completion), (Any?, Any?) -> Any? {

    /**
     * Array being walked when suspended in stage 1; set to null when suspending on a bit.
     */
    var words: LongArray? = null
    var baseIndex = 0
    var wordCount = 0
    /**
     * 0 before the first run, and 1 to 3 for the stage the last yield came from; any other value
     * throws.
     */
    var state: Byte = 0
    var collector: Any? = null

    override fun invoke(receiver: Any?, completion: Any?): Any? {
        val builder = receiver as SequenceScope<Any?>
        return (create(completion as Continuation?, builder) as BitSetIterationLoop).invokeSuspend(Unit)
    }

    override fun create(completion: Continuation?, receiver: Any?): Continuation {
        val loop = BitSetIterationLoop(source, completion)
        loop.collector = receiver
        return loop
    }

    // Yields the ids below the bound first, then the bits of the lower word, then those of the upper word.
    override fun invokeSuspend(result: Any?): Any? {
        val set = source
        val upperBits = set.upperBits
        val lowerBound = set.lowerBound
        val lowerBits = set.lowerBits
        val suspended = COROUTINE_SUSPENDED
        val builder: SequenceScope<Any?>
        var array: LongArray? = null
        var size = 0
        // -1 marks a stage the iteration has not resumed in
        var arrayIndex = -1
        var lowerIndex = -1
        var upperIndex = -1

        when (state.toInt()) {
            0 -> {
                ResultChecks.throwOnFailure(result)
                builder = collector as SequenceScope<Any?>
                // A null belowBound leaves arrayIndex at -1, so the array stage is skipped.
                array = set.belowBound
                if (array != null) {
                    size = array.size
                    arrayIndex = 0
                }
            }

            1 -> {
                size = wordCount
                val index = baseIndex
                array = words
                builder = collector as SequenceScope<Any?>
                ResultChecks.throwOnFailure(result)
                // Resumes one past the element just yielded.
                arrayIndex = index + 1
            }

            2 -> {
                val index = baseIndex
                builder = collector as SequenceScope<Any?>
                ResultChecks.throwOnFailure(result)
                lowerIndex = index + 1
            }

            3 -> {
                val index = baseIndex
                builder = collector as SequenceScope<Any?>
                ResultChecks.throwOnFailure(result)
                upperIndex = index + 1
            }

            else -> {
                NodeErrors.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }

        // upperIndex is set only when resuming in stage 3, which skips the array and lower-word
        // stages.
        if (upperIndex < 0) {
            if (lowerIndex < 0) {
                if (arrayIndex >= 0 && arrayIndex < size) {
                    val value = array!![arrayIndex]
                    collector = builder
                    words = array
                    baseIndex = arrayIndex
                    wordCount = size
                    state = 1
                    builder.yieldValue(value, this)
                    return suspended
                }
                // Reached once the array is exhausted or absent; an all-zero lower word goes
                // straight to the upper word.
                if (lowerBits != 0L) {
                    lowerIndex = 0
                }
            }
            if (lowerIndex >= 0) {
                // Resuming after bit 63 gives lowerIndex 64, an empty range, so control falls
                // through to the upper word.
                for (bit in lowerIndex until 64) {
                    if ((lowerBits and (1L shl bit)) != 0L) {
                        collector = builder
                        words = null
                        baseIndex = bit
                        state = 2
                        // Example: lowerBound 100 with bit 3 set yields 103.
                        builder.yieldValue(lowerBound + bit, this)
                        return suspended
                    }
                }
            }
            if (upperBits == 0L) {
                return Unit
            }
            upperIndex = 0
        }

        for (bit in upperIndex until 64) {
            if (((1L shl bit) and upperBits) != 0L) {
                collector = builder
                words = null
                baseIndex = bit
                state = 3
                // Upper bits sit 64 above the lower ones: lowerBound 100 with bit 0 set yields
                // 164.
                builder.yieldValue(lowerBound + bit + 64L, this)
                return suspended
            }
        }
        return Unit
    }

}
