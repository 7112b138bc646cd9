/*
 * Draws text, lines, arcs, rectangles and bitmaps onto an Android Canvas in software. It is used
 * either as the shared instance from getInstance or built around a given canvas. setColor puts one
 * colour into both paints. Text, lines, fills and bitmaps are drawn with textPaint, and the arc
 * and rectangle outlines with strokePaint. The drawing, size and clip methods all read canvas, so
 * setCanvas must run before them whenever the no-argument constructor or getInstance was used.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;

/**
 * Software rendering implementation.
 */
public final class CanvasGraphics extends Graphics {
    /**
     * Built with the no-argument constructor, so its canvas stays null until setCanvas is called.
     */
    private static CanvasGraphics INSTANCE = new CanvasGraphics();

    /**
     * Outline paint shared by drawArc, fillArc and drawRect; fillArc widens it and then puts it
     * back to 1px.
     */
    private final Paint strokePaint = new Paint();
    private int color = 0;

    /**
     * The three rectangles are reused on every call, so no drawing call allocates one.
     */
    private Rect srcRect = new Rect();
    private Rect dstRect = new Rect();
    private RectF arcRect = new RectF();
    private final Rect clipRect = new Rect();
    /**
     * Scratch copy for drawSubstring, so a substring longer than 1023 characters cannot be drawn.
     */
    private final char[] charBuffer;
    private final char[] singleChar;
    /**
     * Fill paint used for text, lines, fills and bitmaps; setColor changes its colour and
     * setTextStyle its typeface and size.
     */
    private final Paint textPaint;
    private Canvas canvas;

    private TextStyle textStyle = TextStyle.getDefault();


    public CanvasGraphics() {
        singleChar = new char[1];
        charBuffer = new char[1023];
        textPaint = new Paint();

        // by default set canvas stroke to stroke width of 1px
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setStrokeWidth(1);
        // Applies the default style now, so textPaint has a typeface and size before the first
        // draw.
        setTextStyle(textStyle);
    }

    public CanvasGraphics(Canvas canvas) {
        this();
        this.setCanvas(canvas);
    }

    public static CanvasGraphics getInstance() {
        return INSTANCE;
    }

    @Override
    public int getHeight() {
        return canvas.getHeight();
    }


    /**
     * Render a character at the given coords, aligned top left
     */
    @Override
    public void drawChar(char ch, int x, int y) {
        singleChar[0] = ch;
        // drawText puts the baseline at its y, so adding a fixed 12px lets the caller's y act as
        // the top of the text whatever the size; y = 0 gives a baseline at 12. drawSubstring and
        // drawChars use the same offset.
        canvas.drawText(singleChar, 0, 1, x, y + 12, textPaint);
    }

    @Override
    public void setColor(int RGB) {
        this.color = RGB;

        textPaint.setColor(this.color);
        strokePaint.setColor(this.color);
    }

    @Override
    public void translate(int x, int y) {
        canvas.translate(x, y);
    }

    @Override
    public void drawLine(int x1, int y1, int x2, int y2) {
        canvas.drawLine(x1, y1, x2, y2, textPaint);
    }

    @Override
    public void drawArc(int x, int y, int width, int height, int arcAngle) {
        // The oval is moved right by 1 + width/50 pixels, so width 100 moves it 3px. The sweep
        // starts at angle 0, the right-hand point of the oval, and runs arcAngle degrees.
        x += (1 + (width / 50)); // filthy hack
        arcRect.set(x, y, x + width, y + height);
        canvas.drawArc(arcRect, 0, arcAngle, false, strokePaint);
    }

    @Override
    public void setTextStyle(TextStyle style) {
        textStyle = style;
        // The size is set after PaintCache.setPaint, so textPaint ends up with the style's size.
        PaintCache.setPaint(textStyle, textPaint);
        textPaint.setTextSize(textStyle.getSize());
    }

    @Override
    public void drawImage(Image img, int x, int y, int anchor) {
        // Anchor 0 would set none of the bits below, so it is replaced by the default flags.
        if (anchor == 0) {
            anchor = DrawFlags.defaultFlags; // default to TOP,LEFT alignment
        }

        // Bit 8 moves x left by the full width so x names the right edge, and bit 1 moves it by
        // half, so x names the centre; bit 8 wins if both are set. A 64px-wide image with anchor 1
        // at x = 100 is drawn from x = 68.
        if ((anchor & 8) != 0) {
            x -= img.getWidth();
        } else if ((anchor & 1) != 0) {
            x -= img.getWidth() >> 1;
        }

        // Bit 32 moves y up by the full height and bit 2 by half the height, with bit 32 taking
        // precedence.
        if ((anchor & 32) != 0) {
            y -= img.getHeight();
        } else if ((anchor & 2) != 0) {
            y -= img.getHeight() >> 1;
        }

        canvas.drawBitmap(img.getBitmap(), x, y, textPaint);
    }

    @Override
    public void drawRegion(Image img, int srcX, int srcY, int width, int height, int transform, int dstX, int dstY) {
        Bitmap bmp = img.getBitmap();
        // The transforms below are wrapped in save and restore so they do not carry over into
        // later draws.
        canvas.save();
        canvas.translate(dstX, dstY);
        switch (transform) {
            case 0:
                break;
            case 1:
                // The destination rectangle is always drawn at the origin, so each case moves and
                // turns the frame around it.
                canvas.translate(width, 0);
                canvas.scale(-1, 1);
                canvas.translate(width, height);
                canvas.rotate(180);
                break;
            case 2:
                // Mirrors horizontally: a point px across the region lands at dstX + width - px,
                // so the image still covers dstX to dstX + width.
                canvas.translate(width, 0);
                canvas.scale(-1, 1);
                break;
            case 3:
                // Turns the region 180 degrees in place: (px, py) lands at (width - px, height -
                // py) from the destination point.
                canvas.translate(width, height);
                canvas.rotate(180);
                break;
            case 4:
                canvas.rotate(270);
                canvas.scale(-1, 1);
                break;
            case 5:
                // Turns the region 90 degrees clockwise: (px, py) lands at (height - py, px), so
                // the result is height wide and width tall.
                canvas.translate(height, 0);
                canvas.rotate(90);
                break;
            case 6:
                canvas.translate(0, width);
                canvas.rotate(270);
                break;
            case 7:
                canvas.translate(height, 0);
                canvas.rotate(90);
                canvas.translate(width, 0);
                canvas.scale(-1, 1);
                break;
            default:
                throw new IllegalArgumentException("Bad transform");
        }


        // The source rectangle selects the region of the bitmap, and the destination at the origin
        // of the transformed frame takes its size.
        srcRect.set(srcX, srcY, srcX + width, srcY + height);
        dstRect.set(0, 0, width, height);
        canvas.drawBitmap(bmp, srcRect, dstRect, textPaint);
        canvas.restore();
    }

    public void setCanvas(Canvas newcanvas) {
        // Passing the canvas already held does nothing, so it is not saved a second time.
        if (this.canvas != newcanvas) {
            this.canvas = newcanvas;
            this.canvas.save(2);
        }
    }

    /**
     * Render string at the given coords, aligned by the anchor (top left by default)
     */
    @Override
    public void drawString(String str, int x, int y, int anchor) {
        if (anchor == 0) {
            anchor = DrawFlags.defaultFlags; // default to TOP,LEFT alignment
        }

        // Measured once, then used both for horizontal alignment and for the underline length.
        float strWidth = textPaint.measureText(str);

        // Bit 16 moves the baseline down by one text size, so y acts as the top; with size 20 and
        // y = 10 the baseline is at 30. Bit 32 moves it up by the same amount.
        if ((anchor & 16) != 0) { // TOP
            y += textPaint.getTextSize();
        } else if ((anchor & 32) != 0) {
            y -= textPaint.getTextSize();
        }

        if ((anchor & 1) != 0) { // HCENTER
            // x is an int, so the compound subtraction truncates: with x = 100 and a width of 45.5
            // the text starts at 77.
            x -= strWidth / 2;
        } else if ((anchor & 8) != 0) {
            x -= strWidth;
        }

        canvas.drawText(str, x, y, textPaint);

        if ((textStyle.getStyle() & 4) != 0) { // underlined
            canvas.drawLine(x, y + 1, x + strWidth, y + 1, textPaint);
        }
    }

    @Override
    public void drawSubstring(String str, int offset, int length, int x, int y) {
        // Copies length characters from offset to the start of charBuffer; a range outside the
        // string or longer than the buffer throws an IndexOutOfBoundsException.
        str.getChars(offset, offset + length, charBuffer, 0);
        canvas.drawText(charBuffer, 0, length, x, y + 12, textPaint);
    }

    @Override
    public void setColor(Color color) {
        setColor(color.getValue());
    }

    @Override
    public void drawChars(char[] chars, int length, int x, int y) {
        canvas.drawText(chars, 0, length, x, y + 12, textPaint);
    }

    @Override
    public int getWidth() {
        return canvas.getWidth();
    }

    @Override
    public int getOffsetX() {
        // Canvas coordinates start at the canvas's own origin, so both offsets are 0.
        return 0;
    }

    @Override
    public int getOffsetY() {
        return 0;
    }

    @Override
    public void fillRect(int x, int y, int w, int h) {
        canvas.drawRect(x, y, x + w, y + h, textPaint);
    }

    @Override
    public void fillArc(int x, int y, int w, int h, int a) {
        // Moves x by the same amount as drawArc, then halves both sides. The stroke is as wide as
        // the halved width, so the thick outline fills the arc: for w = h = 40 the oval is 20 by
        // 20, drawn with a 20px stroke.
        x += (1 + (w / 50)); // filthy hack
        w = w >> 1;
        h = h >> 1;
        arcRect.set(x, y, x + w, y + h);
        strokePaint.setStrokeWidth(w);
        canvas.drawArc(arcRect, 0, a, false, strokePaint);
        // strokePaint is shared with drawArc() and drawRect(), so the stroke width is reset to the
        // constructor's 1px.
        strokePaint.setStrokeWidth(1);
    }

    @Override
    public void drawRect(int x, int y, int w, int h) {
        canvas.drawRect(x, y, x + w, y + h, strokePaint);
    }

    @Override
    public int getColor() {
        return color;
    }

    @Override
    public TextStyle getTextStyle() {
        return textStyle;
    }

    // The canvas reports its clip in the current translated coordinates, as J2ME does.
    @Override
    public int getClipX() {
        canvas.getClipBounds(clipRect);
        return clipRect.left;
    }

    @Override
    public int getClipY() {
        canvas.getClipBounds(clipRect);
        return clipRect.top;
    }

    @Override
    public int getClipWidth() {
        canvas.getClipBounds(clipRect);
        return clipRect.width();
    }

    @Override
    public int getClipHeight() {
        canvas.getClipBounds(clipRect);
        return clipRect.height();
    }
}
