// Stands in for Compose's pointer input scope, awaitFirstDown, detectTapGestures and detectDragGestures (whose gesture block is DragGestureBlock) with its captured holders.
package unnamed

typealias GestureStateHolder = Any
typealias GestureValueHolder = Any
typealias GestureScopeHolder = Any
typealias GestureSource = Any
typealias GestureCallback = Any

/** The changes of one gesture, the down first: the host hands them over whole. */
class PointerScope(val changes: List<PointerInputChange>)

enum class PointerPass { Initial }

object PointerHelpers {
    /**
     * Ignores requireUnconsumed and pass and gives the first change even if it is not pressed,
     * unlike Compose, which waits for a down.
     */
    fun awaitFirstDown(scope: PointerScope, requireUnconsumed: Boolean, pass: PointerPass, cont: Continuation?): Any? = scope.changes.first()
}

object GestureHandlers {
    /**
     * A fixed slop in pixels; Compose reads it from the view configuration.
     */
    const val SLOP = 8f

    /** The drag after the down: past the touch slop it starts (state), each move drags (callback), the up ends it (value), a gesture with no up cancels it (holder); source is shouldAwaitTouchSlop. */
    fun handleDown(
        scope: PointerScope, down: PointerInputChange, state: GestureStateHolder, value: GestureValueHolder,
        holder: GestureScopeHolder, source: GestureSource, callback: GestureCallback, cont: Continuation?
    ): Any? {
        var last = -1L
        for (c in scope.changes.drop(1)) {
            if (!c.pressed) {
                if (last != -1L) (value as Function0<*>).invoke()
                return Unit
            }
            if (last == -1L && moved(down, c)) {
                (state as (Any?) -> Any?).invoke(Offset(down.position))
                last = down.position
            }
            if (last != -1L) {
                (callback as (Any?, Any?) -> Any?).invoke(c, Offset(Offset.minus(c.position, last)))
                last = c.position
            }
        }
        if (last != -1L) (holder as Function0<*>).invoke()
        return Unit
    }

    private fun moved(down: PointerInputChange, c: PointerInputChange) =
        Math.hypot(Offset.x(c.position).toDouble() - Offset.x(down.position), Offset.y(c.position).toDouble() - Offset.y(down.position)) > SLOP

    /** detectTapGestures(onTap): a gesture that ends without leaving the touch slop is a tap at the down. */
    @JvmStatic fun detectTapGestures(scope: PointerScope, onTap: (Any?) -> Any?): Any? {
        val down = scope.changes.first()
        if (!scope.changes.last().pressed && scope.changes.none { moved(down, it) }) onTap.invoke(Offset(down.position))
        return Unit
    }

    /** detectDragGestures: runs the drag detector's gesture block, DragGestureBlock. */
    @JvmStatic fun detectDragGestures(scope: PointerScope, onDragStart: (Any?) -> Any?, onDragEnd: () -> Any?, onDragCancel: () -> Any?, onDrag: (Any?, Any?) -> Any?, cont: Continuation?): Any? =
        DragGestureBlock(onDragStart, onDragEnd, onDragCancel, true, onDrag, null).invoke(scope, cont)
}
