// Stands in for savedstate's keyOrValueNotFoundError and profileinstaller's Encoding.error, which throw.
package unnamed;

public final class Logger {
    public static void error(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void ioError(String message) {
        throw new IllegalStateException(message);
    }
}
