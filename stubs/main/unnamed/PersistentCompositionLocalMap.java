// Stands in for Compose's PersistentCompositionLocalMap: the provided composition locals (a copy is made for each provider).
package unnamed;

import java.util.HashMap;

public final class PersistentCompositionLocalMap extends HashMap<ProvidableCompositionLocal, Object> {
}
