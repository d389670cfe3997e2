package unnamed;

/** Reads the stored difficulty back from its name. */
public class DifficultyNames {
    /** The difficulty of that name, else the first. */
    public static Difficulty byName(String name) {
        for (Difficulty t : Difficulty.values()) {
            // This matches the constant's name, such as "HARD", not displayName. A null name never
            // matches.
            if (t.name().equals(name)) {
                return t;
            }
        }
        return Difficulty.values()[0];
    }
}
