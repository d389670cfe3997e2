// Stands in for an unknown back-event type that SpiderUtils.supportsBackEvent takes and never reads.
package unnamed;

public final class BackEvent2 {
}
