// Stands in for merged lambdas; id 1: LazyLayout's { currentItemProvider.value() }; id 0 is the board's { dragged run's ids }.
package unnamed;

import kotlin.jvm.functions.Function0;

public final class lc implements Thunk {
    final Object a;
    final byte id;

    public lc(Object a, byte id) {
        this.a = a;
        this.id = id;
    }

    @Override
    public Object invoke() {
        switch (id) {
            case 0:
                DraggedRun run = (DraggedRun) ((dj0) a).getValue();
                return run == null ? null : run.ids;
            default: // 1
                return ((Function0) ((dj0) a).getValue()).invoke();
        }
    }
}
