// Stands in for material3's LocalTextStyle.
package unnamed;

public final class LocalTextStyleKt {
    public static final ProvidableCompositionLocal LocalTextStyle = new ProvidableCompositionLocal(new TextStyle());
}
