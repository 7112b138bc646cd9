package unnamed;

/**
 * Text settings. No value is overridden on a phone, so a text's value is the text itself:
 * KeypadProvider matches the keyboard names in the hardware description as it comes.
 */
public final class Settings2 {

    private static final Settings2 INSTANCE = new Settings2();

    public static Settings2 getInstance() {
        return INSTANCE;
    }

    public static Settings2 getCurrent() {
        return INSTANCE;
    }

    /**
     * A null text gives null.
     */
    public static String getValue(String text) {
        return text;
    }
}
