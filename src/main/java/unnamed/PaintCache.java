/*
 * Static 100-slot table of Paint objects shared by every caller, indexed by the same packed style
 * key as StyledFontProvider's font cache; StyledFontProvider.measureString reads it and falls back
 * when a slot is empty.
 */
package unnamed;

import android.graphics.Paint;

/**
 * Cache for Paint objects by text style.
 */
public final class PaintCache {
    private static final Paint[] paintCache;
    
    public static Paint getPaint(final TextStyle textStyle) {
        final int key = textStyle.getFamily() | 0x0 | textStyle.getStyle() | (textStyle.getSize() & 3) << 3;
        // An empty slot returns null; keys of 100 or more throw.
        return PaintCache.paintCache[key];
    }
    
    public static void setPaint(final TextStyle textStyle, final Paint paint) {
        final int key = textStyle.getFamily() | 0x0 | textStyle.getStyle() | (textStyle.getSize() & 3) << 3;
        PaintCache.paintCache[key] = paint;
    }
    
    static {
        paintCache = new Paint[100];
    }
}
