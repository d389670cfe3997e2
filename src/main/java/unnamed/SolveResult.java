package unnamed;

// The solver's verdict on a position
public enum SolveResult {
    /**
     * UNKNOWN is the result when the search stops before deciding either way.
     */
    UNKNOWN,
    SOLVABLE,
    UNSOLVABLE
}
