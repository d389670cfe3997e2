package unnamed;

/** Merged class; k reads the stored difficulty. */
public class ws0 {
    /** The difficulty of that name, else the first. */
    public static tp k(String name) {
        for (tp t : tp.values()) {
            if (t.name().equals(name)) {
                return t;
            }
        }
        return tp.values()[0];
    }
}
