// Stands in for Compose's AndroidPrefetchScheduler on the host view.
package unnamed;

import android.view.View;

public final class AndroidPrefetchScheduler implements PrefetchScheduler {
    /**
     * The view is ignored here and no prefetch work runs, while Compose's scheduler attaches to
     * the view and runs prefetch between frames.
     */
    public AndroidPrefetchScheduler(View view) {
    }
}
