// Stands in for Compose's Updater: sets a property of the current node when its value changes.
package unnamed;

import java.util.Objects;

import kotlin.jvm.functions.Function2;

public final class Updater {
    public static void set(Object setter, Composer composer, Object value) {
        if (!Objects.equals(composer.rememberedValue(), value) || composer.inserting) {
            composer.updateRememberedValue(value);
            ((Function2) setter).invoke(composer.current.node, value);
        }
    }

    // Updater.reconcile(ApplyOnDeactivatedNodeAssertion): the stand-in never deactivates a node, so there is nothing to check.
    public static void applyKeyHash(Composer composer) {
    }
}
