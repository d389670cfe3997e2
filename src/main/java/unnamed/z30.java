package unnamed;

// The solver's verdict on a position
public enum z30 {
    UNKNOWN,
    SOLVABLE,
    UNSOLVABLE
}
