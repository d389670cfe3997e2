package unnamed;

import java.util.Comparator;

import kotlin.Pair;

// The solver's ascending sort orders: 15 a Pair by its second, 12 to 14 a SearchNode by score
public final class SwitchComparator implements Comparator {
    public final int id;

    public SwitchComparator(byte id) {
        this.id = id;
    }

    @Override
    public final int compare(Object x, Object y) {
        // Any id other than 15 is treated as a SearchNode comparison.
        if (id == 15) {
            return ((Integer) ((Pair) x).getSecond()).compareTo((Integer) ((Pair) y).getSecond());
        }
        // Integer.compare is used because subtracting scores could overflow.
        return Integer.compare(((SearchNode) x).score, ((SearchNode) y).score);
    }
}
