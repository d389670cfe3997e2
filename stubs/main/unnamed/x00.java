// Stands in for Compose's ComposerImpl under its minified name: the composer the host creates.
package unnamed;

public class x00 extends Composer {
}
