// Stands in for Compose's AndroidPrefetchScheduler: runs prefetch requests posted on the host view.
package unnamed;

import android.view.View;

public final class j6 implements ut0 {
    final View view;

    public j6(View view) {
        this.view = view;
    }

    @Override
    public void schedulePrefetch(Runnable request) {
        view.post(request);
    }
}
