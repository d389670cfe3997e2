// Stands in for Compose UI's PointerInputEventHandler: the pointerInput block, run once per gesture by the host.
package androidx.compose.ui.input.pointer;

public interface PointerInputEventHandler {
    Object invoke(unnamed.PointerScope scope, kotlin.coroutines.Continuation cont);
}
