// Stands in for foundation-layout's CrossAxisAlignment (vertical, top).
package unnamed;

public final class CrossAxisAlignment {
}
