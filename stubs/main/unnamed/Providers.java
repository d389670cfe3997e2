// Stands in for material3's LocalContentColor (default black).
package unnamed;

public final class Providers {
    public static final ProvidableCompositionLocal local = new ProvidableCompositionLocal(new OffsetValue(0xff000000L << 32));
}
