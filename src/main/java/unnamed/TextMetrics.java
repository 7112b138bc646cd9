package unnamed;

/**
 * Fixed text cell of the HUD and menu labels, for layouts that reserve room for text before
 * drawing it: 8 pixels per character and 15 per line, which fits the default 12-pixel text.
 */
public final class TextMetrics
{
    private static final TextMetrics INSTANCE = new TextMetrics();

    public final int charWidth = 8;

    public final int lineHeight = 15;

    public static TextMetrics getInstance()
    {
        return INSTANCE;
    }
}
