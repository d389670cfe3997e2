package unnamed;

// Hash set of longs (open addressing; 0 marks a free slot, so 0 itself is kept aside)
public final class LongSet {
    public long[] keys = new long[16];
    public int size;
    public boolean hasZero;

    // True when the value was not in the set yet
    public final boolean add(long value) {
        if (value == 0L) {
            // This returns true only on the first add of 0. size never counts 0.
            boolean added = !hasZero;
            hasZero = true;
            return added;
        }
        // The table grows at half full, before inserting, so the probe loop below always finds a
        // free slot. The rehash resets size and re-adds each key.
        if (size * 2 >= keys.length) {
            long[] old = keys;
            keys = new long[old.length * 2];
            size = 0;
            for (long key : old) {
                if (key != 0L) {
                    add(key);
                }
            }
        }
        // keys.length stays a power of two, so & mask works as the modulo.
        int mask = keys.length - 1;
        long mixed = value * -7046029254386353131L;
        // XOR-ing in the high half lets keys that differ only in their upper bits land in
        // different slots.
        int i = (int) (mixed ^ mixed >>> 32) & mask;
        while (keys[i] != 0L) {
            if (keys[i] == value) {
                return false;
            }
            // Linear probing wraps from the last slot to slot 0.
            i = i + 1 & mask;
        }
        keys[i] = value;
        size++;
        return true;
    }
}
