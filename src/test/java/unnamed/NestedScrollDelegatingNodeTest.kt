/*
 * Chains a parent and a child NestedScrollDelegatingNode through attached LayoutTreeNodes, each
 * wrapping a connection that takes a fixed y amount from every offer and logs what it was offered.
 * Calls go in at the child: pre-scroll and pre-fling ask the parent first, post-scroll and
 * post-fling ask the child first, and each sees only what the other left. After the child's layout
 * node detaches, a post-fling still reaches the parent, while a pre-scroll stays with the child's
 * own connection.
 */
package unnamed

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

class NestedScrollDelegatingNodeTest {
    private val log = ArrayList<String>()

    /**
     * Offsets and velocities pack x and y into one Long; these tests use only y, with x 0.
     */
    private fun y(v: Long) = Offset.y(v)
    private fun v(y: Float) = Offset.pack(0f, y)

    /** Takes take of every offer and logs what it saw; flings answer after a real delay. */
    private inner class Conn(val name: String, val take: Float) : NestedScrollConnection {
        private fun seen(vararg values: Long) = log.add(name + values.map { " " + y(it) }.joinToString(""))
        private fun fling(c: Continuation?) = CoroutineHelpers.call(c) { delay(5); Velocity(v(take)) }
        override fun onPreScroll(source: Int, available: Long): Long { seen(available); return v(take) }
        override fun onPostScroll(consumed: Long, available: Long, source: Int): Long { seen(consumed, available); return v(take) }
        override fun onPreFling(available: Long, continuation: Continuation?): Any? { seen(available); return fling(continuation) }
        override fun onPostFling(consumed: Long, available: Long, continuation: ContinuationImpl?): Any? {
            seen(consumed, available)
            return fling(continuation)
        }
    }

    /** Runs a fling in a launched coroutine, passing the node an own frame over the real continuation. */
    private fun fling(call: (ContinuationImpl) -> Any?): Float {
        var result = 0L
        // runBlocking waits for the launched coroutine, so result is set before it is read; the
        // node gets that coroutine's continuation wrapped in IdentityFunction, and the Velocity
        // comes back either at once or when the coroutine resumes.
        runBlocking {
            launch { result = (suspendCoroutineUninterceptedOrReturn<Any?> { call(IdentityFunction(it)) } as Velocity).packed }
        }
        return y(result)
    }

    private fun checkLog(vararg expected: String) {
        // Clearing the log makes each check see only the calls since the previous one.
        assertEquals(expected.toList(), log)
        log.clear()
    }

    @Test
    fun parentAndChildShareScrollsAndFlings() = runBlocking {
        val parent = NestedScrollDelegatingNode(Conn("P", 8f), null)
        val child = NestedScrollDelegatingNode(Conn("C", 12f), null)
        val outer = LayoutTreeNode(null, this, parent)
        val inner = LayoutTreeNode(outer, this, child)
        outer.attach()
        inner.attach()

        // Pre-scroll of 30: the parent sees 30 and takes 8, the child sees the 22 left and takes
        // 12, 20 in all.
        assertEquals(20f, y(child.onPreScroll(1, v(30f))))
        checkLog("P 30.0", "C 22.0")
        // Post-scroll: the child sees 10 consumed and 30 available and takes 12; the parent sees
        // 10 + 12 = 22 consumed and 30 - 12 = 18 left and takes 8.
        assertEquals(20f, y(child.onPostScroll(v(10f), v(30f), 1)))
        checkLog("C 10.0 30.0", "P 22.0 18.0")
        assertEquals(20f, fling { child.onPreFling(v(30f), it) })
        checkLog("P 30.0", "C 22.0")
        assertEquals(20f, fling { child.onPostFling(v(10f), v(30f), it) })
        checkLog("C 10.0 30.0", "P 22.0 18.0")

        inner.detach()
        assertEquals(20f, fling { child.onPostFling(v(10f), v(30f), it) })
        checkLog("C 10.0 30.0", "P 22.0 18.0")
        // Detached, the child answers alone: 12 taken and nothing from the parent.
        assertEquals(12f, y(child.onPreScroll(1, v(30f))))
        checkLog("C 30.0")
    }
}
