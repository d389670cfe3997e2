// Stands in for Compose's pointer input scope, awaitFirstDown and the drag detector's captured holders.
package unnamed

typealias GestureStateHolder = Any
typealias GestureValueHolder = Any
typealias GestureScopeHolder = Any
typealias GestureSource = Any
typealias GestureCallback = Any

/** The changes of one gesture, the down first: the host hands them over whole. */
class PointerScope(val changes: List<CardState>)

enum class PointerPass { Initial }

object PointerHelpers {
    fun awaitDown(scope: PointerScope, requireUnconsumed: Boolean, pass: PointerPass, cont: Continuation?): Any? = scope.changes.first()
}

object GestureHandlers {
    /** The drag after the down; its handlers come with the host's pointer dispatch. */
    fun handleDown(
        scope: PointerScope, down: CardState, state: GestureStateHolder, value: GestureValueHolder,
        holder: GestureScopeHolder, source: GestureSource, callback: GestureCallback, cont: Continuation?
    ): Any? = Unit
}
