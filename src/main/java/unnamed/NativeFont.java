package unnamed;

import android.graphics.Paint;
import android.graphics.Typeface;

/**
 * A Font measured by the platform. The style names ("bold", "italic", "underlined", separated by
 * commas) pick the typeface style; the size is the platform's default.
 */
public final class NativeFont implements Font
{
    private final Paint paint;

    public NativeFont(final String styleNames, final boolean antialias)
    {
        int typefaceStyle = Typeface.NORMAL;
        if (styleNames.indexOf("bold") >= 0)
        {
            typefaceStyle |= Typeface.BOLD;
        }
        if (styleNames.indexOf("italic") >= 0)
        {
            typefaceStyle |= Typeface.ITALIC;
        }
        this.paint = new Paint();
        this.paint.setTypeface(Typeface.defaultFromStyle(typefaceStyle));
        this.paint.setUnderlineText(styleNames.indexOf("underlined") >= 0);
        this.paint.setAntiAlias(antialias);
    }

    @Override
    public final int getAscent()
    {
        // The platform gives the ascent as a negative offset from the baseline.
        return (int) Math.ceil(-this.paint.ascent());
    }

    @Override
    public final int getDescent()
    {
        return (int) Math.ceil(this.paint.descent());
    }

    @Override
    public final int measureChars(final char[] chars, final int length)
    {
        return (int) Math.ceil(this.paint.measureText(chars, 0, length));
    }
}
