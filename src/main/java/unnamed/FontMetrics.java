package unnamed;

/**
 * Measures text of a given TextStyle, in pixels.
 */
public interface FontMetrics
{
    public int getAscent(TextStyle textStyle);

    public int getDescent(TextStyle textStyle);

    public int measureString(TextStyle textStyle, String s);

    public int measureChars(TextStyle textStyle, char[] chars, int length);
}
