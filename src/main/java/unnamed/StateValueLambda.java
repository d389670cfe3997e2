/*
 * Reads the current value of a MutableState; id 0 yields the dragged run's ids, or null when no
 * run is dragged.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

/** Merged lambdas: id 0, the board's { the dragged run's ids }; id 1, LazyLayout's { currentItemProvider.value() }. */
public final class StateValueLambda implements Function0 {
    final Object a;
    final byte id;

    public StateValueLambda(Object a, byte id) {
        this.a = a;
        this.id = id;
    }

    @Override
    public Object invoke() {
        switch (id) {
            case 0:
                DraggedRun run = (DraggedRun) ((MutableState) a).getValue();
                return run == null ? null : run.ids;
            default: // 1
                // Here the state holds a function, which is invoked.
                return ((Function0) ((MutableState) a).getValue()).invoke();
        }
    }
}
