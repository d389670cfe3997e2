// Stands in for Compose's SaveableStateHolder: composes content in a group keyed by key.
package unnamed;

import kotlin.jvm.functions.Function2;

public class SaveableStateHolder {
    /**
     * Saves and restores no state for key, unlike Compose's, which keeps each key's saved state.
     */
    public void provide(Object key, Function2 content, Composer composer, int flags) {
        composer.startMovableGroup(207, key);
        content.invoke(composer, 0);
        composer.end(false);
    }
}
