// Stands in for material3's LocalContentColor (default black).
package unnamed;

public final class ContentColorKt {
    public static final ProvidableCompositionLocal LocalContentColor = new ProvidableCompositionLocal(new Offset(0xff000000L << 32));
}
