/*
 * Checks five small helpers with literal inputs and expected values: key code constants and their
 * comparison, a top-edge arrangement, ascending iteration over an id bit set, IdentityFunction
 * forwarding both outcomes, and OffsetMapper passing intrinsic queries straight to its child.
 */
package unnamed

import kotlin.coroutines.EmptyCoroutineContext
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class SmallFilesTest {
    @Test
    fun keyCodes() {
        assertEquals(283467841536L, KeyCodes.ENTER)
        assertTrue(KeyCodes.sameCode(KeyCodes.BACK, 4L shl 32))
        assertFalse(KeyCodes.sameCode(KeyCodes.ENTER, KeyCodes.NUMPAD_ENTER))
    }

    @Test
    fun edgeArrangement() {
        val out = IntArray(3)
        val top = EdgeArrangement()
        // Sizes 10, 20 and 30 are placed from 0 with no gaps, each starting where the previous
        // ends, though 100 leaves 40 spare.
        top.arrange(null, 100, intArrayOf(10, 20, 30), out)
        assertArrayEquals(intArrayOf(0, 10, 30), out)
        assertEquals("Arrangement#Top", top.toString())
    }

    @Test
    fun bitSetIteration() {
        // The expected ids equal 100 plus bit positions, counting the second argument's bits from
        // 0 and the first's from 64: bits 0 and 2 give 100 and 102, the first's bits 0 and 27 give
        // 164 and 191, and the array's ids come ahead of them.
        assertEquals(listOf(100L, 102L, 164L), IdBitSet(1L, 0b101L, 100L, null).toList())
        assertEquals(listOf(3L, 7L, 100L, 164L, 191L), IdBitSet(1L or (1L shl 27), 1L, 100L, longArrayOf(3, 7)).toList())
    }

    @Test
    fun identityFunctionRethrowsFailures() {
        val got = ArrayList<Result<Any?>>()
        val done = kotlin.coroutines.Continuation<Any?>(EmptyCoroutineContext) { got += it }
        val failure = IllegalStateException("x")
        // Success and failure each reach the wrapped continuation unchanged, in call order.
        IdentityFunction(done).resumeWith(Result.success(5))
        IdentityFunction(done).resumeWith(Result.failure(failure))
        assertEquals(listOf(Result.success(5), Result.failure<Any?>(failure)), got)
    }

    @Test
    fun offsetMapperPassesIntrinsicsThrough() {
        // Each intrinsic adds a distinct 1 to 4, so 11 to 14 show every call reached its own child
        // method with 10 unchanged.
        val child = object : MeasurableChild {
            override fun minIntrinsicWidth(height: Int) = height + 1
            override fun minIntrinsicHeight(width: Int) = width + 2
            override fun maxIntrinsicWidth(height: Int) = height + 3
            override fun maxIntrinsicHeight(width: Int) = width + 4
        }
        val mapper = object : OffsetMapper() {}
        assertEquals(
            listOf(11, 12, 13, 14),
            listOf(
                mapper.minIntrinsicWidth(null, child, 10), mapper.minIntrinsicHeight(null, child, 10),
                mapper.maxIntrinsicWidth(null, child, 10), mapper.maxIntrinsicHeight(null, child, 10)
            )
        )
    }
}
