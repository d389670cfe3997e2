/*
 * Keeps a growable array-backed binary heap in which the comparator's smallest element is at index
 * 0.
 */
package unnamed;

import java.util.Arrays;
import java.util.Comparator;

// Binary min-heap on its comparator; elements[0, count) holds the heap
public final class NodeHeap {
    public final Comparator comparator;
    public Object[] elements = new Object[16];
    public int count;

    public NodeHeap(Comparator comparator) {
        this.comparator = comparator;
    }

    public final void insert(Object value) {
        // When the array is full, its capacity doubles.
        if (count == elements.length) {
            elements = Arrays.copyOf(elements, count * 2);
        }
        // The new value sifts up; a value equal to its parent stops below it.
        int k = count++;
        while (k > 0) {
            int parent = (k - 1) / 2;
            if (comparator.compare(value, elements[parent]) >= 0) {
                break;
            }
            elements[k] = elements[parent];
            k = parent;
        }
        elements[k] = value;
    }

    // Takes off the smallest element, or null when empty
    public final Object poll() {
        if (count == 0) {
            return null;
        }
        Object top = elements[0];
        // The last element sifts down from the root into the smaller child's place until it is no
        // larger than that child.
        Object last = elements[--count];
        elements[count] = null;
        if (count > 0) {
            int k = 0;
            int child;
            while ((child = 2 * k + 1) < count) {
                if (child + 1 < count && comparator.compare(elements[child + 1], elements[child]) < 0) {
                    child++;
                }
                if (comparator.compare(last, elements[child]) <= 0) {
                    break;
                }
                elements[k] = elements[child];
                k = child;
            }
            elements[k] = last;
        }
        return top;
    }
}
