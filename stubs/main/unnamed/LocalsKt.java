// Stands in for material3's LocalTextStyle.
package unnamed;

public final class LocalsKt {
    public static final ProvidableCompositionLocal local = new ProvidableCompositionLocal(new TextStyle());
}
