// Stands in for Compose's no-op PrefetchScheduler (used under Robolectric): prefetching is off.
package unnamed;

public final class NoOpPrefetchScheduler implements PrefetchScheduler {
}
