/*
 * Holds a fixed test of which integer codes count as direction keys.
 */
package unnamed;

public final class KeyTypeCheck {
    /**
     * Returns true only for 1, 2, 5 and 6; the listed 0, 3 and 4 fall through to false like any
     * other value.
     */
    public static boolean isDirectionKey(int i) {
        switch (i) {
        case 1:
        case 6:
        case 2:
        case 5:
            return true;

        case 0:
        case 3:
        case 4:
        default:
            return false;
        }
    }

    public static KeyTypeCheck getInstance() {
        return INSTANCE;
    }

    private static final KeyTypeCheck INSTANCE = new KeyTypeCheck();
}
