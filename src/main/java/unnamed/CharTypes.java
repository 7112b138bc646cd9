package unnamed;

/**
 * Character classes as the name packing sees them.
 */
public final class CharTypes {

    private static final CharTypes INSTANCE = new CharTypes();

    private CharTypes() {
    }

    public static CharTypes getInstance() {
        return INSTANCE;
    }

    /**
     * Only '0' to '9': other Unicode digits are not packed as digits.
     */
    public static boolean isDigit(final char c) {
        return c >= '0' && c <= '9';
    }
}
