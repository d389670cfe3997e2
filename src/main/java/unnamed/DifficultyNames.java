package unnamed;

/** Merged class; k reads the stored difficulty. */
public class DifficultyNames {
    /** The difficulty of that name, else the first. */
    public static Difficulty k(String name) {
        for (Difficulty t : Difficulty.values()) {
            if (t.name().equals(name)) {
                return t;
            }
        }
        return Difficulty.values()[0];
    }
}
