package unnamed;

/**
 * How text looks: a family (0 system, 32 monospace, 64 proportional), style bits (1 bold,
 * 2 italic, 4 underlined) and a size in pixels (9, 12 or 14). The three OR together, the size as
 * 8, 0 or 16, into a key below 100, which the font and paint caches index by.
 */
public final class TextStyle
{
    /** Plain system text, 12 pixels high: the size the canvas text baseline is set for. */
    private static final TextStyle DEFAULT = new TextStyle(0, 0, 12);

    private final int family;
    private final int style;
    private final int size;

    private TextStyle(final int family, final int style, final int size)
    {
        this.family = family;
        this.style = style;
        this.size = size;
    }

    public static TextStyle getDefault()
    {
        return DEFAULT;
    }

    public final int getFamily()
    {
        return this.family;
    }

    public final int getStyle()
    {
        return this.style;
    }

    public final int getSize()
    {
        return this.size;
    }
}
