// Stands in for androidx navigationevent's NavigationEvent (a back gesture's state).
package unnamed;

public final class BackEventData {
    public final int swipeEdge;
    public final float progress;

    public BackEventData(int swipeEdge, float progress, float touchX, float touchY, long frameTimeMillis) {
        this.swipeEdge = swipeEdge;
        this.progress = progress;
    }
}
