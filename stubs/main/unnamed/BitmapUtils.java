// Stands in for Compose graphics' ImageBitmapConfig.toBitmapConfig, and Kotlin's Intrinsics.areEqual (handed on).
package unnamed;

import android.graphics.Bitmap;

import kotlin.jvm.internal.Intrinsics;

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

    public static boolean isSame(Object a, Object b) {
        return Intrinsics.areEqual(a, b);
    }
}
