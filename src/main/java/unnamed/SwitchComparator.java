package unnamed;

import java.util.Comparator;

// The solver's ascending sort orders: 15 a ValuePair by its second, 12 to 14 a SearchNode by score
public final class SwitchComparator implements Comparator {
    public final int id;

    public SwitchComparator(byte id) {
        this.id = id;
    }

    @Override
    public final int compare(Object x, Object y) {
        if (id == 15) {
            return ((Integer) ((ValuePair) x).second).compareTo((Integer) ((ValuePair) y).second);
        }
        return Integer.compare(((SearchNode) x).score, ((SearchNode) y).score);
    }
}
