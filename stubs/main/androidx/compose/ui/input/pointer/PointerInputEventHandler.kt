// Stands in for Compose UI's PointerInputEventHandler: the pointerInput block, run once per gesture by the host.
package androidx.compose.ui.input.pointer

fun interface PointerInputEventHandler {
    suspend operator fun unnamed.PointerScope.invoke(): Any?
}
