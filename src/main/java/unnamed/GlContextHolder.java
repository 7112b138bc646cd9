package unnamed;

import javax.microedition.khronos.opengles.GL;
import javax.microedition.khronos.opengles.GL10;

/**
 * Graphics over an OpenGL ES 1.x context. This base keeps the GL, the colour, the text style and
 * the translation, and has no vertex buffers or glyph atlas, so its primitives draw nothing;
 * GlGraphics, PlainFontRenderer and TransformFontRenderer draw.
 *
 * The host calls attachWithOrtho (or attach) when the surface is created, then initAngles and
 * loadTextures, and uploadTextures when the textures must be uploaded into a new context.
 */
public class GlContextHolder extends Graphics {

    protected GL10 gl;

    private int color;
    private TextStyle textStyle = TextStyle.getDefault();
    private int translateX;
    private int translateY;

    public GlContextHolder() {
    }

    public final GL10 getGl() {
        return gl;
    }

    public void attach(GL gl) {
        this.gl = (GL10) gl;
    }

    /** attach, then the 2D projection, which needs the size attach records. */
    public void attachWithOrtho(GL gl) {
        attach(gl);
        setupOrtho();
    }

    /** Fills the angle table that the arc primitives use. */
    public void initAngles() {
    }

    /** Builds the glyph atlas; needs the GL attached. */
    public void loadTextures() {
    }

    /** Uploads this back end's textures into the attached GL. */
    public void uploadTextures() {
    }

    public void setupOrtho() {
    }

    public void enableDepth() {
    }

    @Override
    public int getWidth() {
        return ScreenInfo.getInstance().getWidth();
    }

    @Override
    public int getHeight() {
        return ScreenInfo.getInstance().getHeight();
    }

    /**
     * Records the offset only. Subclasses that draw move the GL matrix after calling this, which
     * keeps the clip below in step with it.
     */
    @Override
    public void translate(int x, int y) {
        translateX += x;
        translateY += y;
    }

    @Override
    public void setColor(int argb) {
        this.color = argb;
    }

    @Override
    public void setColor(Color color) {
        this.color = color.getValue();
    }

    @Override
    public int getColor() {
        return color;
    }

    @Override
    public void setTextStyle(TextStyle style) {
        this.textStyle = style;
    }

    @Override
    public TextStyle getTextStyle() {
        return textStyle;
    }

    @Override
    public int getOffsetX() {
        return 0;
    }

    @Override
    public int getOffsetY() {
        return 0;
    }

    /** The whole surface, seen from the translated origin. */
    @Override
    public int getClipX() {
        return -translateX;
    }

    @Override
    public int getClipY() {
        return -translateY;
    }

    @Override
    public int getClipWidth() {
        return getWidth();
    }

    @Override
    public int getClipHeight() {
        return getHeight();
    }

    @Override
    public void drawLine(int x1, int y1, int x2, int y2) {
    }

    @Override
    public void drawRect(int x, int y, int width, int height) {
    }

    @Override
    public void fillRect(int x, int y, int width, int height) {
    }

    @Override
    public void drawArc(int x, int y, int width, int height, int arcAngle) {
    }

    @Override
    public void fillArc(int x, int y, int width, int height, int arcAngle) {
    }

    @Override
    public void drawImage(Image image, int x, int y, int anchor) {
    }

    @Override
    public void drawRegion(Image image, int srcX, int srcY, int width, int height, int transform, int x, int y) {
    }

    @Override
    public void drawString(String text, int x, int y, int anchor) {
    }

    @Override
    public void drawSubstring(String text, int offset, int length, int x, int y) {
    }

    @Override
    public void drawChars(char[] chars, int length, int x, int y) {
    }

    @Override
    public void drawChar(char ch, int x, int y) {
    }
}
