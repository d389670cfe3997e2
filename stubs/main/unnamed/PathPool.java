// Stands in for Compose graphics' Path() factory and its throwIllegalStateException helper.
package unnamed;

public final class PathPool {
    public static PathWrapper obtain() {
        return new PathWrapper();
    }

    public static void reportError(String message) {
        throw new IllegalStateException(message);
    }
}
