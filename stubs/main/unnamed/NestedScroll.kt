// Stands in for Compose UI's modifier nodes, layout nodes and nested-scroll types.
package unnamed

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

open class ModifierNode {
    val node: ModifierNode get() = this
    var isAttached = false
    var parent: ModifierNode? = null
    var child: ModifierNode? = null
    var layoutNode: LayoutTreeNode? = null

    /** Traversable (0x40000) when the node is a KeyedTraversable. */
    open val kindSet: Int get() = if (this is KeyedTraversable) 0x40000 else 0
    /**
     * Recomputed on each read by walking the child links, whereas Compose stores this value and
     * updates it when the chain changes.
     */
    val aggregateChildKindSet: Int get() = kindSet or (child?.aggregateChildKindSet ?: 0)

    /**
     * Gives the layout node's shared scope, and detach does not cancel it; Compose gives each node
     * its own scope, which is cancelled after the node detaches.
     */
    fun coroutineScope(): CoroutineScope = layoutNode!!.scope
    open fun onAttach() {}
    open fun onDetach() {}
}

/** Its delegates are linked through child. */
open class DelegateHolderNode : ModifierNode() {
    var delegateNode: ModifierNode? = null
    override val kindSet: Int get() = super.kindSet or (delegateNode?.aggregateChildKindSet ?: 0)
}

interface KeyedTraversable {
    fun traverseKey(): Any
}

class NodeChain(val head: ModifierNode, val tail: ModifierNode)

/** A layout node: its modifier nodes, head first, linked as parent and child. */
class LayoutTreeNode(val parent: LayoutTreeNode?, val scope: CoroutineScope, vararg val chain: ModifierNode) {
    val nodes = NodeChain(chain.first(), chain.last())

    init {
        chain.forEachIndexed { i, n ->
            n.layoutNode = this
            n.parent = chain.getOrNull(i - 1)
            n.child = chain.getOrNull(i + 1)
        }
    }

    fun parentLayout(): LayoutTreeNode? = parent

    fun attach() = chain.forEach { it.isAttached = true; it.onAttach() }

    fun detach() = chain.forEach { it.onDetach(); it.isAttached = false }
}

class GrowableVector(var items: Array<ModifierNode?>) {
    var size = 0

    fun add(node: ModifierNode): Boolean {
        if (size == items.size) items = items.copyOf(size * 2)
        items[size++] = node
        return true
    }
}

object NodeTraversal {
    fun requireLayoutNode(node: ModifierNode): LayoutTreeNode = node.layoutNode!!

    fun pop(stack: GrowableVector?): ModifierNode? =
        if (stack == null || stack.size == 0) null else stack.items[--stack.size]
}

interface NestedScrollConnection {
    fun onPreScroll(source: Int, available: Long): Long
    fun onPostScroll(consumed: Long, available: Long, source: Int): Long
    fun onPreFling(available: Long, continuation: Continuation?): Any?
    fun onPostFling(consumed: Long, available: Long, continuation: ContinuationImpl?): Any?
}


class NestedScrollDispatcher {
    var parent: NestedScrollDelegatingNode? = null
    var node: NestedScrollDelegatingNode? = null
    var scope: CoroutineScope? = null
    var scopeProvider: (() -> CoroutineScope?)? = null
}

/** Compose's Velocity, boxed: x and y float bits packed in one long. */
class Velocity(val packed: Long) {
    companion object {
        fun plus(a: Long, b: Long) = Offset.plus(a, b)
        fun minus(a: Long, b: Long) = Offset.minus(a, b)
    }
}

class PreFlingContinuation(val node: NestedScrollDelegatingNode, completion: ContinuationImpl?) : ContinuationImpl(completion) {
    var label = 0
    var result: Any? = null
    var velocity = 0L

    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        label = label or Int.MIN_VALUE
        return node.onPreFling(0L, this)
    }
}

class PostFlingContinuation(val node: NestedScrollDelegatingNode, completion: ContinuationImpl?) : ContinuationImpl(completion) {
    var label = 0
    var result: Any? = null
    var consumed = 0L
    var available = 0L

    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        label = label or Int.MIN_VALUE
        return node.onPostFling(0L, 0L, this)
    }
}

/** Variant 2: the ancestor visitor, keeping the first attached node in ref and stopping there. */
class RefCaptureLambda(val ref: Ref.ObjectRef<Any?>, val variant: Byte) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        if (!(p1 as ModifierNode).node.isAttached) return true
        ref.element = p1
        return false
    }
}

/** Variant 13: the node's nested coroutine scope. */
class NodeCaptureLambda(val node: NestedScrollDelegatingNode, val variant: Byte) : () -> CoroutineScope? {
    override fun invoke() = node.nestedCoroutineScope()
}
