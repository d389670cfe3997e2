package unnamed;

// A best-first search node; parent is null at the root
public final class SearchNode {
    /**
     * Following parent links back to the root yields the chain of states that led here.
     */
    public final SolverState state;
    public final SearchNode parent;
    public final long hash;
    public final int score;

    public SearchNode(SolverState state, SearchNode parent, long hash, int score) {
        this.state = state;
        this.parent = parent;
        this.hash = hash;
        this.score = score;
    }
}
