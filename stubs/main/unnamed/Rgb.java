// Stands in for Compose graphics' Rgb colour space (only its name is set in the stand-in).
package unnamed;

public final class Rgb {
    public final String name;
    public WhitePoint whitePoint;
    public TransferParameters transferFunction;
    public float[] transform, primaries;
    public DoubleFunction oetf, eotf;
    public float min, max;

    public Rgb(String name) {
        this.name = name;
    }
}
