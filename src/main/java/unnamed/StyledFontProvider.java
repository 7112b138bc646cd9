/*
 * Font metrics per text style: ascent, descent and character widths come from a NativeFont created
 * on first use and kept in a 100-slot array, one per packed style key. measureString works
 * differently, measuring with the Paint that PaintCache holds for the same key, or estimating 12
 * pixels per character when that slot is empty.
 */
package unnamed;

import android.graphics.Paint;

/**
 * Style-aware font metrics provider with caching.
 */
public final class StyledFontProvider implements FontMetrics {
    private String sansFamily;
    private String monoFamily;
    private String defaultFamily;
    private int smallSize;
    private int mediumSize;
    private int largeSize;
    /**
     * Passed to every NativeFont; nothing in this class sets it, so it stays false.
     */
    private boolean antialias;
    /**
     * Filled lazily; once a slot is set, every later style with the same key reuses that font.
     */
    private Font[] fontCache;
    
    public StyledFontProvider() {
        super();
        this.sansFamily = "SansSerif";
        this.monoFamily = "Monospaced";
        this.defaultFamily = "SansSerif";
        this.smallSize = 9;
        this.mediumSize = 12;
        this.largeSize = 14;
        this.fontCache = new Font[100];
    }
    
    private Font findOrCreateFont(final TextStyle textStyle) {
        // The cache key ORs family (0, 32 or 64), style bits (1, 2, 4) and size, the size as its
        // low two bits times 8 (9, 12, 14 give 8, 0, 16) to stay clear of the style bits. Family
        // 64, bold (1) and size 14 give 64|1|16 = 81, and keys of 100 or more throw.
        final int key = textStyle.getFamily() | 0x0 | textStyle.getStyle() | (textStyle.getSize() & 3) << 3;
        Font font = this.fontCache[key];
        if (font == null) {
            // The family and size settings are read but not passed to the font.
            if (textStyle.getFamily() == 0) {
                final String family = this.sansFamily;
            }
            else if (textStyle.getFamily() == 32) {
                final String family = this.monoFamily;
            }
            else if (textStyle.getFamily() == 64) {
                final String family = this.defaultFamily;
            }
            // A leading comma, then each set style bit appends its name and a comma; the substring
            // drops the last comma. Bold and italic give ",bold,italic," and then ",bold,italic";
            // no bits give "," and then the empty string.
            String styleName = ",";
            textStyle.getStyle();
            if ((textStyle.getStyle() & 0x1) != 0x0) {
                styleName = String.valueOf(styleName) + "bold,";
            }
            if ((textStyle.getStyle() & 0x2) != 0x0) {
                styleName = String.valueOf(styleName) + "italic,";
            }
            if ((textStyle.getStyle() & 0x4) != 0x0) {
                styleName = String.valueOf(styleName) + "underlined,";
            }
            final String fontName = styleName.substring(0, styleName.length() - 1);
            if (textStyle.getSize() == 9) {
                final int size = this.smallSize;
            }
            else if (textStyle.getSize() == 12) {
                final int size = this.mediumSize;
            }
            else if (textStyle.getSize() == 14) {
                final int size = this.largeSize;
            }
            font = new NativeFont(fontName, this.antialias);
            this.fontCache[key] = font;
        }
        return font;
    }
    
    @Override
    public final int getAscent(final TextStyle textStyle) {
        return this.findOrCreateFont(textStyle).getAscent();
    }
    
    @Override
    public final int measureString(final TextStyle textStyle, final String s) {
        final Paint paint = PaintCache.getPaint(textStyle);
        if (paint != null) {
            // measureText returns a float and the cast truncates, so 35.8 becomes 35.
            return (int)paint.measureText(s);
        }
        // Fallback of 12 pixels per character: "abc" measures 36.
        return s.length() * 12;
    }
    
    @Override
    public final int measureChars(final TextStyle textStyle, final char[] chars, final int length) {
        // Only the first length chars are measured, by the cached font for this style.
        return this.findOrCreateFont(textStyle).measureChars(chars, length);
    }
    
    @Override
    public final int getDescent(final TextStyle textStyle) {
        return this.findOrCreateFont(textStyle).getDescent();
    }
}
