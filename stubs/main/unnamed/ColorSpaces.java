// Stands in for Compose graphics' ColorSpaces.
package unnamed;

/**
 * Every space here is an Rgb built from a name alone; in Compose, CieLab, CieXyz and Oklab are not
 * Rgb spaces.
 */
public final class ColorSpaces {
    public static final Rgb Srgb = new Rgb("sRGB IEC61966-2.1");
    public static final Rgb Aces = new Rgb("ACES");
    public static final Rgb Acescg = new Rgb("ACEScg");
    public static final Rgb AdobeRgb = new Rgb("Adobe RGB (1998)");
    public static final Rgb Bt2020 = new Rgb("Rec. ITU-R BT.2020-1");
    public static final Rgb Bt709 = new Rgb("Rec. ITU-R BT.709-5");
    public static final Rgb CieLab = new Rgb("Generic L*a*b*");
    public static final Rgb CieXyz = new Rgb("Generic XYZ");
    public static final Rgb DciP3 = new Rgb("SMPTE RP 431-2-2007 DCI (P3)");
    public static final Rgb DisplayP3 = new Rgb("Display P3");
    public static final Rgb ExtendedSrgb = new Rgb("scRGB-nl IEC 61966-2-2:2003");
    public static final Rgb LinearExtendedSrgb = new Rgb("scRGB IEC 61966-2-2:2003");
    public static final Rgb LinearSrgb = new Rgb("sRGB IEC61966-2.1 (Linear)");
    public static final Rgb Ntsc1953 = new Rgb("NTSC (1953)");
    public static final Rgb ProPhotoRgb = new Rgb("ROMM RGB ISO 22028-2:2013");
    public static final Rgb SmpteC = new Rgb("SMPTE-C RGB");
    public static final Rgb Bt2020Hlg = new Rgb("Hybrid Log Gamma encoding");
    public static final Rgb Bt2020Pq = new Rgb("Perceptual Quantizer encoding");
    public static final Rgb Oklab = new Rgb("Oklab");
}
