// Stands in for WindowInsetsHolder.current's DisposableEffect body: counts an accessor while composed.
package unnamed;

import android.view.View;

import kotlin.jvm.functions.Function1;

public final class WindowInsetsHolderEffect implements Function1 {
    final WindowInsetsHolder holder;

    public WindowInsetsHolderEffect(WindowInsetsHolder holder, View view) {
        this.holder = holder;
    }

    @Override
    public Object invoke(Object scope) {
        // Only counts; foundation-layout also starts listening to the view's insets at the first
        // accessor and stops at the last.
        holder.accessors++;
        return (Runnable) () -> holder.accessors--;
    }
}
