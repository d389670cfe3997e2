// Stands in for Compose graphics' Path() factory and its throwIllegalStateException helper.
package unnamed;

public final class PathPool {
    public static AndroidPath Path() {
        return new AndroidPath();
    }

    public static void throwIllegalStateException(String message) {
        throw new IllegalStateException(message);
    }
}
