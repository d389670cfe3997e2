/*
 * Runs as a restricted suspend lambda on a PointerScope: invoke builds a fresh copy holding the
 * scope in stash and starts invokeSuspend. Label 0 suspends in awaitFirstDown, label 1 resumes
 * with the down change, and label 2 marks the handleDown call, whose return ends the block.
 */
package unnamed

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

/**
 * The drag detector's gesture block: awaits the first down event in the initial pass and passes
 * it, with the gesture holders, to GestureHandlers.handleDown.
 */
class DragGestureBlock(
    val state: GestureStateHolder,
    val value: GestureValueHolder,
    val scope: GestureScopeHolder,
    val source: GestureSource,
    val collectorFactory: GestureCallback,
    completion: Continuation?
) : RestrictedLambdaBase(completion), (Any?, Any?) -> Any? {

    var label: Byte = 0
    /**
     * Holds the PointerScope across the awaitFirstDown suspension; cleared before handleDown.
     */
    var stash: Any? = null

    override fun create(completion: Continuation?, receiver: Any?): Continuation {
        val launcher = DragGestureBlock(state, value, scope, source, collectorFactory, completion)
        launcher.stash = receiver
        return launcher
    }

    // Waits for the first down event and hands it to the gesture handler.
    override fun invokeSuspend(result: Any?): Any? {
        var outcome = result
        val suspended = COROUTINE_SUSPENDED
        val pointerScope: PointerScope
        when (label.toInt()) {
            0 -> {
                ResultChecks.throwOnFailure(outcome)
                pointerScope = stash as PointerScope
                // Saved back so the label 1 resume can read the scope.
                stash = pointerScope
                label = 1
                outcome = PointerHelpers.awaitFirstDown(pointerScope, false, PointerPass.Initial, this)
                if (outcome === suspended) {
                    return suspended
                }
            }

            1 -> {
                pointerScope = stash as PointerScope
                ResultChecks.throwOnFailure(outcome)
            }

            2 -> {
                ResultChecks.throwOnFailure(outcome)
                return Unit
            }

            else -> {
                NodeErrors.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }

        // Reached with the down change either directly from awaitFirstDown or from the label 1
        // resume.
        val down = outcome as PointerInputChange
        // The scope is no longer needed once handleDown has it as an argument.
        stash = null
        label = 2
        // Any result other than a suspension ends the block with Unit.
        if (GestureHandlers.handleDown(
                pointerScope, down,
                state, value, scope, source, collectorFactory, this
            ) === suspended
        ) {
            return suspended
        }

        return Unit
    }

    override fun invoke(receiver: Any?, completion: Any?): Any? {
        val pointerScope = receiver as PointerScope
        return (create(completion as Continuation?, pointerScope) as DragGestureBlock).invokeSuspend(Unit)
    }
}
