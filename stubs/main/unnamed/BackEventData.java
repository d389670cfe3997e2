// Stands in for androidx navigationevent's NavigationEvent (a back gesture's state).
package unnamed;

public final class BackEventData {
    public final int swipeEdge;
    public final float progress, touchX, touchY;
    public final long frameTimeMillis;

    public BackEventData(int swipeEdge, float progress, float touchX, float touchY, long frameTimeMillis) {
        this.swipeEdge = swipeEdge;
        this.progress = progress;
        this.touchX = touchX;
        this.touchY = touchY;
        this.frameTimeMillis = frameTimeMillis;
    }
}
