// Stands in for Compose's RecomposeScopeImpl: holds the block that reruns a restart group.
package unnamed;

public final class RecomposeScopeImpl {
    public zz block;
}
