// Stands in for Compose graphics' ImageBitmapConfig.toBitmapConfig.
package unnamed;

import android.graphics.Bitmap;

public final class BitmapUtils {
    public static Bitmap.Config toConfig(int config) {
        switch (config) {
            case 1:
                return Bitmap.Config.ALPHA_8;
            case 2:
                return Bitmap.Config.RGB_565;
            case 3:
                return Bitmap.Config.RGBA_F16;
            case 4:
                return Bitmap.Config.HARDWARE;
            default:
                return Bitmap.Config.ARGB_8888;
        }
    }
}
