// Stands in for lifecycle-viewmodel's CreationExtras.Key.
package unnamed;

public final class CreationExtrasKey {
}
