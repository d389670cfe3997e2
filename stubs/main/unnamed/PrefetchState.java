// Stands in for Compose's lazy-layout prefetch handle, the owner of a nested prefetch controller.
package unnamed;

public class PrefetchState {
}
