package unnamed;

/**
 * Draws single lines of text from their top-left corner.
 */
public final class TextRenderer
{
    private static final TextRenderer INSTANCE = new TextRenderer();

    public static TextRenderer getInstance()
    {
        return INSTANCE;
    }

    public static void drawString(final Graphics g, final String text, final int x, final int y)
    {
        g.drawString(text, x, y, DrawFlags.defaultFlags);
    }
}
