package unnamed;

// A position as the solver sees it; states share unchanged arrays, so they are never written
public final class SolverState {
    public final int[][] columns;
    public final int[] hiddenCounts;
    public final int[] stock;
    public final int completedRuns;

    /**
     * The arrays are kept as given, not copied, so a caller must not change them after building
     * the state.
     */
    public SolverState(int[][] columns, int[] hiddenCounts, int[] stock, int completedRuns) {
        this.columns = columns;
        this.hiddenCounts = hiddenCounts;
        this.stock = stock;
        this.completedRuns = completedRuns;
    }
}
