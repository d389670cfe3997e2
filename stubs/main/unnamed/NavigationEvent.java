// Stands in for androidx navigationevent's NavigationEvent (a back gesture's state).
package unnamed;

public final class NavigationEvent {
    public final int swipeEdge;
    public final float progress;

    /**
     * touchX, touchY and frameTimeMillis are dropped; the library's event keeps all five.
     */
    public NavigationEvent(int swipeEdge, float progress, float touchX, float touchY, long frameTimeMillis) {
        this.swipeEdge = swipeEdge;
        this.progress = progress;
    }
}
