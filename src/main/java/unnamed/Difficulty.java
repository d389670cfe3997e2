package unnamed;

// The difficulty: how many suits the two decks are dealt in
public enum Difficulty {
    EASY("Easy", (byte) 1),
    MEDIUM("Medium", (byte) 2),
    HARD("Hard", (byte) 4);

    // The entries, in order
    public static final kotlin.enums.EnumEntries m = kotlin.enums.EnumEntriesKt.enumEntries(values());

    public final String f;
    public final byte g;

    Difficulty(String f, byte g) {
        this.f = f;
        this.g = g;
    }

    // Suit index of card id 0..103
    public final int a(int card) {
        return card / 13 % g;
    }
}
