// Compile-only declaration of android.window.BackEvent as of API 36: SDK 35 lacks
// getFrameTimeMillis(). The build deletes this class file before tests, so the framework's runs.
package android.window;

public final class BackEvent {
    public BackEvent(float touchX, float touchY, float progress, int swipeEdge) {
        // This stub always throws, unlike the framework constructor, which builds the event.
        throw new UnsupportedOperationException();
    }

    public float getTouchX() { throw new UnsupportedOperationException(); }

    public float getTouchY() { throw new UnsupportedOperationException(); }

    public float getProgress() { throw new UnsupportedOperationException(); }

    public int getSwipeEdge() { throw new UnsupportedOperationException(); }

    public long getFrameTimeMillis() { throw new UnsupportedOperationException(); }
}
