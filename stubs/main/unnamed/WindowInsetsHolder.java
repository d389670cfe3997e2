// Stands in for foundation-layout's WindowInsetsHolder: one per view, counting the compositions that use it.
package unnamed;

import android.view.View;

import java.util.WeakHashMap;

public final class WindowInsetsHolder {
    public static final WeakHashMap instances = new WeakHashMap();
    public int accessors;

    public WindowInsetsHolder(View view) {
    }
}
