package unnamed;

/**
 * Growable list of objects with Vector-style names. Methods are synchronized like Vector's, since
 * key, network and game threads share some of these lists.
 */
public class ObjectList {

    private Object[] items;
    private int count;

    public ObjectList() {
        this(10);
    }

    public ObjectList(final int capacity) {
        this.items = new Object[capacity > 0 ? capacity : 1];
    }

    public final synchronized int size() {
        return count;
    }

    public final synchronized Object get(final int index) {
        checkIndex(index, count);
        return items[index];
    }

    public final synchronized void add(final Object item) {
        ensureCapacity(count + 1);
        items[count++] = item;
    }

    /**
     * Inserts at index, moving the entries from index on one place up.
     */
    public final synchronized void insertAt(final int index, final Object item) {
        checkIndex(index, count + 1);
        ensureCapacity(count + 1);
        System.arraycopy(items, index, items, index + 1, count - index);
        items[index] = item;
        count++;
    }

    /**
     * Sets the entry at index; an index past the end grows the list, the gap holding nulls, so
     * NamedValues can store values by slot in any order.
     */
    public final synchronized void put(final int index, final Object item) {
        if (index < 0) {
            throw new ArrayIndexOutOfBoundsException(index);
        }
        if (index >= count) {
            ensureCapacity(index + 1);
            count = index + 1;
        }
        items[index] = item;
    }

    public final synchronized Object removeAt(final int index) {
        checkIndex(index, count);
        final Object removed = items[index];
        System.arraycopy(items, index + 1, items, index, count - index - 1);
        items[--count] = null;
        return removed;
    }

    /**
     * Removes the first entry equal to item; returns whether one was found.
     */
    public final synchronized boolean remove(final Object item) {
        final int index = indexOf(item);
        if (index < 0) {
            return false;
        }
        removeAt(index);
        return true;
    }

    public final synchronized int indexOf(final Object item) {
        for (int i = 0; i < count; i++) {
            if (item == null ? items[i] == null : item.equals(items[i])) {
                return i;
            }
        }
        return -1;
    }

    public final synchronized boolean contains(final Object item) {
        return indexOf(item) >= 0;
    }

    public final synchronized void clear() {
        // Nulls the slots so removed entries can be collected.
        for (int i = 0; i < count; i++) {
            items[i] = null;
        }
        count = 0;
    }

    /**
     * A copy of the entries, for walking the list while others change it.
     */
    public final synchronized Object[] toArray() {
        final Object[] copy = new Object[count];
        System.arraycopy(items, 0, copy, 0, count);
        return copy;
    }

    private void ensureCapacity(final int needed) {
        if (needed > items.length) {
            final Object[] grown = new Object[Math.max(needed, items.length * 2)];
            System.arraycopy(items, 0, grown, 0, count);
            items = grown;
        }
    }

    private static void checkIndex(final int index, final int limit) {
        if (index < 0 || index >= limit) {
            throw new ArrayIndexOutOfBoundsException(index);
        }
    }
}
