package unnamed;

/**
 * Ready-made text of the ten digits, one array each, so that a counter that shows a single digit
 * draws it without building a string: glyphs[d] holds the digit d.
 */
public final class FontSet
{
    private static final FontSet INSTANCE = new FontSet();

    public final char[][] glyphs = new char[10][];

    private FontSet()
    {
        for (int d = 0; d < this.glyphs.length; d++)
        {
            this.glyphs[d] = new char[] { (char) ('0' + d) };
        }
    }

    public static FontSet getInstance()
    {
        return INSTANCE;
    }
}
