// Stands in for Compose UI's Modifier.Companion: the empty chain.
package unnamed;

import java.util.List;

public final class ModifierCompanion extends Modifier {
    public static final ModifierCompanion Default = new ModifierCompanion();

    @Override
    public Modifier then(Modifier other) {
        return other;
    }

    @Override
    public List<Modifier> elements(List<Modifier> out) {
        return out;
    }
}
