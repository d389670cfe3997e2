package unnamed;

// The difficulty: how many suits the two decks are dealt in
public enum Difficulty {
    EASY("Easy", (byte) 1),
    MEDIUM("Medium", (byte) 2),
    /**
     * suitCount 1, 2 or 4 divides the eight 13-card blocks evenly and is never zero.
     */
    HARD("Hard", (byte) 4);

    // The entries, in order
    public static final kotlin.enums.EnumEntries entries = kotlin.enums.EnumEntriesKt.enumEntries(values());

    public final String displayName;
    public final byte suitCount;

    Difficulty(String displayName, byte suitCount) {
        this.displayName = displayName;
        this.suitCount = suitCount;
    }

    // Suit index of card id 0..103
    public final int suitOf(int card) {
        // Example: with 2 suits card 30 is in block 2, suit 0; with 4 suits it is suit 2.
        return card / 13 % suitCount;
    }
}
