package unnamed;

/**
 * J2ME-style drawing surface. CanvasGraphics draws on an Android Canvas and GlContextHolder's
 * subclasses draw through OpenGL ES.
 *
 * Anchors are the J2ME ones: 1 HCENTER, 2 VCENTER, 8 RIGHT, 16 TOP, 32 BOTTOM; 0 means TOP|LEFT.
 * Colours are ARGB, so an opaque colour needs a top byte of 0xFF. Transforms are Sprite's 0..7.
 */
public abstract class Graphics {

    public abstract int getWidth();

    public abstract int getHeight();

    /** Moves the origin by x and y for every later call. */
    public abstract void translate(int x, int y);

    public abstract void setColor(int argb);

    public abstract void setColor(Color color);

    public abstract int getColor();

    public abstract void drawLine(int x1, int y1, int x2, int y2);

    /** Outlines the box. */
    public abstract void drawRect(int x, int y, int width, int height);

    /** Fills the box. */
    public abstract void fillRect(int x, int y, int width, int height);

    /** Outlines an ellipse fitting the box, from angle 0 over arcAngle degrees. */
    public abstract void drawArc(int x, int y, int width, int height, int arcAngle);

    public abstract void fillArc(int x, int y, int width, int height, int arcAngle);

    public abstract void drawImage(Image image, int x, int y, int anchor);

    /** Draws the source region of the image, turned by the transform, at the destination. */
    public abstract void drawRegion(Image image, int srcX, int srcY, int width, int height, int transform, int x, int y);

    public abstract void drawString(String text, int x, int y, int anchor);

    /** Draws text[offset .. offset+length-1] from the top left corner. */
    public abstract void drawSubstring(String text, int offset, int length, int x, int y);

    /** Draws the first length characters from the top left corner. */
    public abstract void drawChars(char[] chars, int length, int x, int y);

    public abstract void drawChar(char ch, int x, int y);

    public abstract void setTextStyle(TextStyle style);

    public abstract TextStyle getTextStyle();

    /** How far the viewport reaches past this surface on the right; 0 when they match. */
    public abstract int getOffsetX();

    /** How far the viewport reaches past this surface at the bottom; 0 when they match. */
    public abstract int getOffsetY();

    /** The clip, in the current translated coordinates. Nothing narrows it below the surface. */
    public abstract int getClipX();

    public abstract int getClipY();

    public abstract int getClipWidth();

    public abstract int getClipHeight();

    /** Metrics of the text drawn here, which is always in the default font. */
    public TextFont getFont() {
        return TextFont.getDefault();
    }
}
