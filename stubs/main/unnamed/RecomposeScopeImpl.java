// Stands in for Compose's RecomposeScopeImpl: holds the block that reruns a restart group.
package unnamed;

import kotlin.jvm.functions.Function2;

public final class RecomposeScopeImpl {
    public Function2 block;
}
