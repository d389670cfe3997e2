// Stands in for a minified class merging Compose and coroutine helpers: LaunchedEffect, Modifier.padding, Offset's converter.
package unnamed;

public class sf0 {
    public static final ad1 n0 = new ad1();

    public static void g(Object key1, Object key2, zz block, Composer composer) {
        Ui.launched(composer.changed(key1) | composer.changed(key2), block, composer);
    }

    public static void f(zz block, Composer composer, Object key) {
        Ui.launched(composer.changed(key), block, composer);
    }

    // padding$default: start, top, end and bottom in dp; the stand-in keeps no end padding.
    public static Modifier G(Modifier modifier, float start, float top, float end, float bottom, int mask) {
        return modifier.then(new PaddingElement(start, top, bottom));
    }
}
