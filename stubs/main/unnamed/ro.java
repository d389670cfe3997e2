// Stands in for Compose's state functions under their minified names (merged class): x is mutableStateOf.
package unnamed;

public final class ro {
    public static fq0 x(Object value) {
        return new fq0(value);
    }
}
