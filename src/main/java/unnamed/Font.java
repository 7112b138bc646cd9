package unnamed;

/**
 * Measures of one font, in pixels.
 */
public interface Font
{
    /** Distance from the baseline up to the top of the tallest glyph. */
    public int getAscent();

    /** Distance from the baseline down to the bottom of the lowest glyph. */
    public int getDescent();

    /** Width of the first length characters. */
    public int measureChars(char[] chars, int length);
}
