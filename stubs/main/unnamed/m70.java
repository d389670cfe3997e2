// Stands in for kotlinx's Job under its minified name: a is cancel, b is isActive.
package unnamed;

import java.util.concurrent.CancellationException;

public interface m70 {
    void a(CancellationException cause);

    boolean b();
}
