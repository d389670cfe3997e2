// Stands in for the Job that kotlinx's launch returns, under its minified name, over the real one.
package unnamed;

import java.util.concurrent.CancellationException;

import kotlinx.coroutines.Job;

public final class p61 implements m70 {
    public final Job g;

    public p61(Job g) {
        this.g = g;
    }

    @Override
    public void a(CancellationException cause) {
        g.cancel(cause);
    }

    @Override
    public boolean b() {
        return g.isActive();
    }
}
