// Stands in for Compose's AndroidPrefetchScheduler on the host view.
package unnamed;

import android.view.View;

public final class j6 implements ut0 {
    public j6(View view) {
    }
}
