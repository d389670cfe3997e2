// Stands in for the throw of an inlined iterator's next() past its end (Kotlin/R8).
package unnamed;

import java.util.NoSuchElementException;

public final class IterationErrors {
    public static void noSuchElement() {
        throw new NoSuchElementException();
    }
}
