// Stands in for Compose graphics' Rgb colour space (only its name is set in the stand-in).
package unnamed;

public final class ColorSpaceSpec {
    public final String name;
    public WhitePoint whitePoint;
    public TransferFunction transferFunction;
    public float[] transform, primaries;
    public Transfer oetf, eotf;
    public float min, max;

    public ColorSpaceSpec(String name) {
        this.name = name;
    }
}
