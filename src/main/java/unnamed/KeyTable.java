/*
 * Shared array of keys indexed by id, sized from IntegerPool when the singleton is built.
 * AndroidKey fills it and nameOf reads it.
 */
package unnamed;

public final class KeyTable {

    public KeyTable() {
        size = IntegerPool.getInstance().size;
        keys = new KeyBase[size];
    }

    /**
     * Negative ids are read as their absolute value, so -5 reads slot 5; ids at or above size
     * throw.
     */
    public final KeyBase getKey(int i) {
        if (i < 0) {
            i = -i;
        }
        return keys[i];

    }

    /**
     * Overwrites any key already in the slot and does not flip negative ids.
     */
    public final void setKey(int i, KeyBase inputkey) {
        keys[i] = inputkey;
    }

    public final static KeyTable getInstance() {
        return INSTANCE;
    }

    public final int size;
    protected final KeyBase keys[];
    private final static KeyTable INSTANCE = new KeyTable();
}
