/*
 * Static checks that answer key questions by asking the AndroidKeys singleton, plus a key-name
 * lookup; the singleton instance holds no state of its own.
 */
package unnamed;

/**
 * Provides key state information from <code>AndroidKeys</code>
 *
 */
public final class KeyStates {

    /**
     * Eager singleton; every method is static, so the instance is only handed out by getInstance.
     */
    private static final KeyStates instance = new KeyStates();

    /**
     * Gets name for key
     *
     * @param key code
     * @return key name
     */
    public static String keyName(int key)
    {
        return AndroidKey.nameOf(key);
    }


    /**
     * Gets singleton instance
     *
     * @return <code>KeyStates</code> instance
     */
    public static KeyStates getInstance()
    {
        return instance;
    }


    /**
     * Each per-key check below is one AndroidKeys test, paired as written: isAvailable reports
     * isSelect, isSupported isDelete, isLocked isLeft, and so on.
     */
    public static boolean isAvailable(KeyBase key)
    {
        return AndroidKeys.getInstance().isSelect(key);
    }


    public static boolean isReady()
    {
        // Unlike the others this asks about no key, only the static AndroidKeys.isEnabled().
        return AndroidKeys.isEnabled();
    }


    public static boolean isSupported(KeyBase key)
    {
        return AndroidKeys.getInstance().isDelete(key);
    }


    public static boolean isLocked(KeyBase key)
    {
        return AndroidKeys.getInstance().isLeft(key);
    }


    public static boolean isEnabled(KeyBase key)
    {
        return AndroidKeys.getInstance().isRight(key);
    }


    public static boolean isVisible(KeyBase key)
    {
        return AndroidKeys.getInstance().isUp(key);
    }


    public static boolean isSelected(KeyBase key)
    {
        return AndroidKeys.getInstance().isDown(key);
    }


    public static boolean isActive(KeyBase key)
    {
        return AndroidKeys.getInstance().isConfirm(key);
    }
}
