package unnamed;

import android.graphics.Paint;

/**
 * The font of the list and text-field widgets: the default TextStyle, measured the way the
 * canvas draws it.
 */
public final class TextFont
{
    private static final TextFont DEFAULT = new TextFont(TextStyle.getDefault());

    private final Paint paint;

    private TextFont(final TextStyle textStyle)
    {
        this.paint = new Paint();
        this.paint.setTextSize(textStyle.getSize());
    }

    public static TextFont getDefault()
    {
        return DEFAULT;
    }

    /**
     * Distance between the baselines of two lines of text.
     */
    public final int getLineHeight()
    {
        return this.paint.getFontMetricsInt(null);
    }

    public final int stringWidth(final String s)
    {
        return (int) Math.ceil(this.paint.measureText(s));
    }

    /**
     * Width of the len characters of s from offset.
     */
    public final int substringWidth(final String s, final int offset, final int len)
    {
        return (int) Math.ceil(this.paint.measureText(s, offset, offset + len));
    }
}
