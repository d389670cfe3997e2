/*
 * Links nested-scroll connections into a chain. This node is itself a NestedScrollConnection whose
 * callbacks combine its own connection's answer with that of the nearest ancestor node of the same
 * class and key, which findParentNode finds by walking up the modifier and layout trees.
 * Pre-scroll and pre-fling ask the parent first and give the own connection what remains.
 * Post-scroll and post-fling ask the own connection first and pass the updated consumed and
 * available amounts on to the parent. onAttach binds the dispatcher to this node and its coroutine
 * scope, while onDetach records the ancestor in delegate and dispatcher.parent and unbinds the
 * dispatcher.
 */
package unnamed

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive

class NestedScrollDelegatingNode(
    connection: NestedScrollConnection,
    dispatcher: NestedScrollDispatcher?
) : ModifierNode(), KeyedTraversable, NestedScrollConnection {

    /**
     * Nearest matching ancestor recorded in onDetach; onPostFling uses it while this node is
     * detached, and onAttach clears it.
     */
    var delegate: NestedScrollDelegatingNode? = null
    val connection: NestedScrollConnection = connection
    /**
     * A fresh dispatcher is made when none is passed.
     */
    val dispatcher: NestedScrollDispatcher = dispatcher ?: NestedScrollDispatcher()
    /**
     * Returned by traverseKey and compared in findParentNode to pick ancestors of the same kind.
     */
    val nodeKey: String = "androidx.compose.ui.input.nestedscroll.NestedScrollNode"

    override fun onDetach() {
        // ref is captured by the visitor and read after the walk as the detached node's parent.
        val ref = Ref.ObjectRef<Any?>()
        val visitor: (Any?) -> Any? = RefCaptureLambda(ref, 2.toByte())
        if (!node.isAttached) {
            NodeErrors.throwIllegalState("visitAncestors called on an unattached node")
        }
        // The walk starts at the parent node, so this node never matches itself.
        var current: ModifierNode? = node.parent
        var layoutNode: LayoutTreeNode? = NodeTraversal.requireLayoutNode(this)
        // Walks the traversable ancestors with the same key and class until the visitor stops.
        traversal@ while (layoutNode != null) {
            // Layout nodes whose aggregated kind set lacks the 0x40000 bit hold no candidate and
            // are skipped whole.
            if ((layoutNode.nodes.head.aggregateChildKindSet and 0x40000) != 0) {
                while (current != null) {
                    if ((current.kindSet and 0x40000) != 0) {
                        var candidate: ModifierNode? = current
                        var stack: GrowableVector? = null
                        while (candidate != null) {
                            if (candidate is KeyedTraversable) {
                                var proceed = true
                                // Only ancestors with the same key and exact class reach the
                                // visitor; a false result from it stops the whole walk.
                                if (traverseKey() == candidate.traverseKey() && javaClass == candidate.javaClass) {
                                    proceed = visitor.invoke(candidate) as Boolean
                                }
                                if (!proceed) {
                                    break@traversal
                                }
                            } else if ((candidate.kindSet and 0x40000) != 0 && candidate is DelegateHolderNode) {
                                // A delegate holder's delegates that have the bit are searched
                                // next. A single one becomes the candidate directly, while two or
                                // more are all pushed onto a stack created with capacity 16.
                                var child = candidate.delegateNode
                                var count = 0
                                while (child != null) {
                                    if ((child.kindSet and 0x40000) != 0) {
                                        count++
                                        if (count == 1) {
                                            candidate = child
                                        } else {
                                            if (stack == null) {
                                                stack = GrowableVector(arrayOfNulls<ModifierNode>(16))
                                            }
                                            if (candidate != null) {
                                                stack.add(candidate)
                                                candidate = null
                                            }
                                            stack.add(child)
                                        }
                                    }
                                    child = child.child
                                }
                                if (count == 1) {
                                    continue
                                }
                            }
                            // The next stacked node is examined; the inner loop ends once pop
                            // yields null.
                            candidate = NodeTraversal.pop(stack)
                        }
                    }
                    current = current.parent
                }
            }
            // Moves to the parent layout node and starts at its tail node, continuing upward.
            layoutNode = layoutNode.parentLayout()
            current = layoutNode?.nodes?.tail
        }
        val parent = ref.element as NestedScrollDelegatingNode?
        delegate = parent
        val dispatcher = this.dispatcher
        dispatcher.parent = parent
        // The dispatcher is unbound only if it still points at this node, so a node that has
        // attached to it since keeps it.
        if (dispatcher.node as NestedScrollDelegatingNode? === this) {
            dispatcher.node = null
            dispatcher.scope = null
            dispatcher.scopeProvider = CoroutineHelpers.detachedScopeProvider
        }
    }

    override fun onPostScroll(consumed: Long, available: Long, source: Int): Long {
        // The own connection goes first. Example: with consumed (0,0) and available (0,10), self
        // takes (0,4), so the parent gets consumed (0,4) and available (0,6); if it takes (0,6),
        // the result is (0,10).
        val selfPassResult = connection.onPostScroll(consumed, available, source)
        // A detached node reports to no parent.
        val parent = if (isAttached) findParentNode() else null
        val parentOffset = parent?.onPostScroll(
            Offset.plus(consumed, selfPassResult),
            Offset.minus(available, selfPassResult),
            source
        ) ?: 0L
        return Offset.plus(selfPassResult, parentOffset)
    }

    override fun onPreFling(available: Long, continuation: Continuation?): Any? {
        val frame: PreFlingContinuation
        // A PreFlingContinuation with the sign bit set in its label is this method's own frame
        // being resumed, so the bit is cleared and the frame reused; any other continuation gets a
        // fresh frame wrapping it.
        if (continuation is PreFlingContinuation && (continuation.label and Int.MIN_VALUE) != 0) {
            frame = continuation
            frame.label = frame.label - Int.MIN_VALUE
        } else {
            frame = PreFlingContinuation(this, continuation as ContinuationImpl?)
        }
        var result = frame.result
        val label = frame.label
        var parent: NestedScrollDelegatingNode? = null
        val suspended = COROUTINE_SUSPENDED
        var velocity = available
        val parentVelocityConsumed: Long
        when (label) {
            0 -> {
                ResultChecks.throwOnFailure(result)
                if (isAttached) {
                    parent = findParentNode()
                }
                if (parent == null) {
                    parentVelocityConsumed = 0L
                } else {
                    // The incoming velocity is saved in the frame because it is needed again after
                    // the parent resumes.
                    frame.velocity = velocity
                    frame.label = 1
                    result = parent.onPreFling(velocity, frame)
                    if (result === suspended) {
                        return suspended
                    }
                    parentVelocityConsumed = (result as Velocity).packed
                }
            }

            1 -> {
                velocity = frame.velocity
                ResultChecks.throwOnFailure(result)
                parentVelocityConsumed = (result as Velocity).packed
            }

            2 -> {
                // At label 2 the frame's velocity field holds the parent's consumption, stored
                // before the self pass.
                val savedConsumed = frame.velocity
                ResultChecks.throwOnFailure(result)
                return Velocity(Velocity.plus(savedConsumed, (result as Velocity).packed))
            }

            else -> {
                NodeErrors.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        // Example: with available 1000, the parent consumes 300, so the own connection sees 700;
        // if it takes 200, the result is 500.
        val availableForSelfPass = Velocity.minus(velocity, parentVelocityConsumed)
        frame.velocity = parentVelocityConsumed
        frame.label = 2
        result = connection.onPreFling(availableForSelfPass, frame)
        if (result === suspended) {
            return suspended
        }
        return Velocity(Velocity.plus(parentVelocityConsumed, (result as Velocity).packed))
    }

    override fun onPreScroll(source: Int, available: Long): Long {
        val parent = if (isAttached) findParentNode() else null
        // The parent pre-scrolls first; with no attached parent nothing is taken.
        val parentConsumed = parent?.onPreScroll(source, available) ?: 0L
        // The own connection only sees what the parent left.
        val selfConsumed = connection.onPreScroll(source, Offset.minus(available, parentConsumed))
        return Offset.plus(parentConsumed, selfConsumed)
    }

    override fun onPostFling(consumed: Long, available: Long, continuation: ContinuationImpl?): Any? {
        val frame: PostFlingContinuation
        // Same frame reuse rule as onPreFling.
        if (continuation is PostFlingContinuation && (continuation.label and Int.MIN_VALUE) != 0) {
            frame = continuation
            frame.label = frame.label - Int.MIN_VALUE
        } else {
            frame = PostFlingContinuation(this, continuation)
        }
        var result = frame.result
        val label = frame.label
        val suspended = COROUTINE_SUSPENDED
        var consumedVelocity = consumed
        var availableVelocity = available
        when (label) {
            0 -> {
                ResultChecks.throwOnFailure(result)
                // Both velocities are saved because the parent pass needs them after the own
                // connection resumes.
                frame.consumed = consumedVelocity
                frame.available = availableVelocity
                frame.label = 1
                result = connection.onPostFling(consumedVelocity, availableVelocity, frame)
                if (result === suspended) {
                    return suspended
                }
            }

            1 -> {
                availableVelocity = frame.available
                consumedVelocity = frame.consumed
                ResultChecks.throwOnFailure(result)
            }

            2 -> {
                val savedConsumed = frame.consumed
                ResultChecks.throwOnFailure(result)
                return Velocity(Velocity.plus(savedConsumed, (result as Velocity).packed))
            }

            else -> {
                NodeErrors.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        val selfConsumed = (result as Velocity).packed
        // While detached, the ancestor recorded in onDetach still receives the post-fling.
        val parent = if (isAttached) findParentNode() else delegate
        val parentVelocityConsumed: Long
        if (parent == null) {
            parentVelocityConsumed = 0L
        } else {
            // Example: with consumed 100 and available 900, self takes 300, so the parent sees
            // consumed 400 and available 600; if it takes 600, the result is 900.
            val downstreamAvailable = Velocity.plus(consumedVelocity, selfConsumed)
            val remainingAvailable = Velocity.minus(availableVelocity, selfConsumed)
            // frame.consumed now holds the own connection's share, which the label 2 resume adds
            // to the parent's.
            frame.consumed = selfConsumed
            frame.label = 2
            result = parent.onPostFling(downstreamAvailable, remainingAvailable, frame)
            if (result === suspended) {
                return suspended
            }
            parentVelocityConsumed = (result as Velocity).packed
        }
        return Velocity(Velocity.plus(selfConsumed, parentVelocityConsumed))
    }

    fun nestedCoroutineScope(): CoroutineScope? {
        // An active scope from the ancestor chain wins; the call recurses upward through each
        // ancestor's own lookup.
        val delegatedScope = findParentNode()?.nestedCoroutineScope()
        if (delegatedScope != null && delegatedScope.isActive) {
            return delegatedScope
        }
        // Otherwise this node's dispatcher scope, set in onAttach, is used; with neither, the
        // method throws.
        val scope = dispatcher.scope as CoroutineScope?
        if (scope != null) {
            return scope
        }
        NodeErrors.throwIllegalState("in order to access nested coroutine scope you need to attach dispatcher to the `Modifier.nestedScroll` first.")
        return null
    }

    // Returns the nearest attached ancestor of this class with the same traverse key.
    fun findParentNode(): NestedScrollDelegatingNode? {
        // A detached node has no parent and returns null rather than throwing; the check below
        // throws only when node reports itself unattached.
        if (!isAttached) {
            return null
        }
        if (!node.isAttached) {
            NodeErrors.throwIllegalState("visitAncestors called on an unattached node")
        }
        var current: ModifierNode? = node.parent
        var layoutNode: LayoutTreeNode? = NodeTraversal.requireLayoutNode(this)
        while (layoutNode != null) {
            if ((layoutNode.nodes.head.aggregateChildKindSet and 0x40000) != 0) {
                while (current != null) {
                    if ((current.kindSet and 0x40000) != 0) {
                        var candidate: ModifierNode? = current
                        var stack: GrowableVector? = null
                        while (candidate != null) {
                            if (candidate is KeyedTraversable) {
                                // Unlike the onDetach walk, a keyed node that does not match is
                                // still searched for delegates, and the first match, the nearest
                                // one, is returned.
                                if (nodeKey == candidate.traverseKey()
                                    && NestedScrollDelegatingNode::class.java == candidate.javaClass
                                ) {
                                    return candidate as NestedScrollDelegatingNode
                                }
                            }
                            if ((candidate.kindSet and 0x40000) != 0 && candidate is DelegateHolderNode) {
                                var child = candidate.delegateNode
                                var count = 0
                                while (child != null) {
                                    if ((child.kindSet and 0x40000) != 0) {
                                        count++
                                        if (count == 1) {
                                            candidate = child
                                        } else {
                                            if (stack == null) {
                                                stack = GrowableVector(arrayOfNulls<ModifierNode>(16))
                                            }
                                            if (candidate != null) {
                                                stack.add(candidate)
                                                candidate = null
                                            }
                                            stack.add(child)
                                        }
                                    }
                                    child = child.child
                                }
                                if (count == 1) {
                                    continue
                                }
                            }
                            candidate = NodeTraversal.pop(stack)
                        }
                    }
                    current = current.parent
                }
            }
            layoutNode = layoutNode.parentLayout()
            current = layoutNode?.nodes?.tail
        }
        // No ancestor of this class and key exists up to the root.
        return null
    }

    override fun traverseKey(): Any = nodeKey

    override fun onAttach() {
        val dispatcher = this.dispatcher
        // Binds the dispatcher to this node; parent and delegate are cleared because while
        // attached the parent is found live by findParentNode.
        dispatcher.node = this
        dispatcher.parent = null
        delegate = null
        // A lambda capturing this node is installed as scope provider; onDetach swaps in the
        // detached provider.
        dispatcher.scopeProvider = NodeCaptureLambda(this, 13.toByte())
        // This scope is returned by nestedCoroutineScope when no active ancestor scope exists.
        dispatcher.scope = coroutineScope()
    }
}
