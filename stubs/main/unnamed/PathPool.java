// Stands in for Compose graphics' Path() factory and its throwIllegalStateException helper.
package unnamed;

public final class PathPool {
    public static AndroidPath obtain() {
        return new AndroidPath();
    }

    public static void reportError(String message) {
        throw new IllegalStateException(message);
    }
}
