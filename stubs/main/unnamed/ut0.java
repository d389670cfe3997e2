// Stands in for Compose's PrefetchScheduler: runs prefetch requests when the host has time.
package unnamed;

public interface ut0 {
    void schedulePrefetch(Runnable request);
}
