package unnamed;

import java.util.List;

// A column: cards bottom to top, the first start of them face down
public final class CardStack {
    /**
     * start counts the face-down cards from the bottom of cards.
     */
    public final int start;
    public final List cards;

    public CardStack(int start, List cards) {
        this.start = start;
        this.cards = cards;
    }

    @Override
    public boolean equals(Object other) {
        // Equality and the hash both cover start, so the same cards with a different face-down
        // count are different columns.
        return other instanceof CardStack && start == ((CardStack) other).start && cards.equals(((CardStack) other).cards);
    }

    @Override
    public int hashCode() {
        return start * 31 + cards.hashCode();
    }
}
