package unnamed;

/**
 * Text settings. No value is overridden on a phone, so a text's value is the text itself:
 * KeypadProvider matches the keyboard names in the hardware description as it comes.
 */
public final class TextSettings {

    private static final TextSettings INSTANCE = new TextSettings();

    public static TextSettings getInstance() {
        return INSTANCE;
    }

    public static TextSettings getCurrent() {
        return INSTANCE;
    }

    /**
     * A null text gives null.
     */
    public static String getValue(String text) {
        return text;
    }
}
