// Stands in for a minified Compose UI holder whose static int LazyLayout reads (unused).
package unnamed;

public final class oa0 {
    public static int a;
}
