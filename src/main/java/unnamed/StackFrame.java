package unnamed;

// A depth-first frame: the children in order, the next to try and the hash of the one explored
public final class StackFrame {
    public final SolverState[] children;
    /**
     * next starts at 0 and indexes the next entry of children to try.
     */
    public int next;
    public long hash;

    public StackFrame(SolverState[] children) {
        this.children = children;
    }
}
