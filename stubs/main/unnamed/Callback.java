// Stands in for WindowInsetsHolder.current's DisposableEffect body: counts an accessor while composed.
package unnamed;

import android.view.View;

import kotlin.jvm.functions.Function1;

public final class Callback implements Function1 {
    final WindowInsetsHolder state;

    public Callback(WindowInsetsHolder state, View view) {
        this.state = state;
    }

    @Override
    public Object invoke(Object scope) {
        state.accessors++;
        return (Runnable) () -> state.accessors--;
    }
}
