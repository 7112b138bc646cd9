/*
 * Translates key codes through a fixed 17-entry table. Codes of 17 or more, and codes whose entry
 * is 0, come back unchanged.
 */
package unnamed;

public final class KeyCodeMap {
    private KeyCodeMap() {

    }

    public static int mapKey(int i) {
        int j = 0;
        if (i < keyMap.length) {
            j = keyMap[i];
            if (j != 0) {
                return j;
            }
        }
        return i;
    }

    private static final int[] keyMap = new int[17];

}
