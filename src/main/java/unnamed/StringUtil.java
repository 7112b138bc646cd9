package unnamed;

/**
 * String checks shared by the network code and the platform info.
 */
public final class StringUtil {

    private static final StringUtil INSTANCE = new StringUtil();

    public static StringUtil getInstance() {
        return INSTANCE;
    }

    /**
     * True for null as well as "", so an unset property or name counts as empty.
     */
    public final boolean isEmpty(final String value) {
        return value == null || value.length() == 0;
    }
}
