// Stands in for savedstate's keyOrValueNotFoundError (illegalArgument) and profileinstaller's Encoding.error (illegalState), which throw.
package unnamed;

public final class Failures {
    public static void illegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void illegalState(String message) {
        throw new IllegalStateException(message);
    }
}
