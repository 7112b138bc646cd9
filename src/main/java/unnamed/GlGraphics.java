/*
 * Draws the same primitives with OpenGL ES 1.0 calls through the single private INSTANCE. attach
 * stores the GL context and the screen size and reapplies the starting colour. setupOrtho puts the
 * origin at the bottom left, so the methods that build vertices flip y as height - y. initAngles
 * fills the angle table that drawArc samples. loadTextures renders the font into a texture and
 * FrameAnimation. The text methods need it: each character's index in glyphChars picks both the
 * animation frame and its width in glyphWidths. The colour is kept as an int and as four floats,
 * so draws that switch to white can restore it.
 */
package unnamed;

import android.graphics.Bitmap;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

import javax.microedition.khronos.opengles.GL;
import javax.microedition.khronos.opengles.GL10;

/**
 * OpenGL rendering implementation.
 */
public final class GlGraphics extends GlContextHolder {

    /**
     * Static fields initialise in textual order, so this constructor runs before glyphChars and
     * displayInfo are assigned and must not read either.
     */
    private static final GlGraphics INSTANCE = new GlGraphics();

    /**
     * Screen height captured by attach; every y flip uses it.
     */
    private int height;
    private int color;
    private int width;
    private final int startColor;
    /**
     * Float copy of color, used to restore glColor4f after images are drawn in white.
     */
    private float red, green, blue, alpha;

    private int defaultAlign;
    private TextStyle textStyle = TextStyle.getDefault();

    private TextureImage fontTexture;
    private FrameAnimation glFont;
    /**
     * Pixel width of each glyph, indexed like glyphChars; filled by loadTextures.
     */
    private int[] glyphWidths;
    private static final String glyphChars;
    private static final ScreenInfo displayInfo = ScreenInfo.getInstance();

    // GL's pointer calls take direct buffers in native order; each draw copies its array in.
    private final float[] rectVerts = new float[8];
    private final FloatBuffer rectBuffer = ByteBuffer.allocateDirect(8 * 4).order(ByteOrder.nativeOrder()).asFloatBuffer();
    private final float[] outlineVerts = new float[8];
    private final FloatBuffer outlineBuffer = ByteBuffer.allocateDirect(8 * 4).order(ByteOrder.nativeOrder()).asFloatBuffer();
    private final float[] lineVerts = new float[4];
    private final FloatBuffer lineBuffer = ByteBuffer.allocateDirect(4 * 4).order(ByteOrder.nativeOrder()).asFloatBuffer();

    /**
     * Number of points on an arc outline; angleTable, arcVerts and arcBuffer are sized from it.
     */
    private final int segments = 30;
    private final short[] angleTable = new short[segments];
    private final float[] arcVerts = new float[segments * 2];
    private final FloatBuffer arcBuffer = ByteBuffer.allocateDirect(segments * 2 * 4).order(ByteOrder.nativeOrder()).asFloatBuffer();

    private final TrigTable trig;
    /**
     * Scratch glyph indices shared by every text method, so at most 1023 characters are drawn per
     * call.
     */
    private final short[] charIndices;
    /**
     * The constructor gives this a single colour, and loadTextures renders one font texture per
     * entry.
     */
    private Color[] fontColors;
    private final ScreenInfo screenInfo;

    static {
        FontRenderer.getInstance();
        glyphChars = " 0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz.?!$%`\u00ac\"\u00a3^&*()_+-=[]{};'#:@~,/<>\\|\u00ae\u00a9";
    }

    private GlGraphics() {
        this.fontColors = new Color[]{ColorPalette.getInstance().defaultColor};
        this.startColor = ColorPalette.getInstance().defaultColor.getValue();
        this.trig = TrigTable.getInstance();
        this.charIndices = new short[1023];
        this.defaultAlign = DrawFlags.defaultFlags;
        this.screenInfo = ScreenInfo.getInstance();
    }

    public static GlContextHolder getInstance() {
        return INSTANCE;
    }

    @Override
    public int getHeight() {
        return this.height;
    }


    @Override
    public void drawChar(char ch, int x, int y) {
        this.charIndices[0] = (short) this.glyphChars.indexOf(ch);
        // A character missing from glyphChars takes index 0, as in the string methods.
        if (this.charIndices[0] == -1) {
            this.charIndices[0] = 0;
        }
        this.glFont.setFrame(this.charIndices[0]);
        // The glyph is centred on x: a glyph 10px wide is placed at x - 5.
        this.glFont.setPosition(x - (this.glyphWidths[this.charIndices[0]] >> 1), y);
        this.glFont.paint(this);
    }

    @Override
    public void setColor(int RRGGBB) {
        this.color = RRGGBB;
        // Each channel is one byte scaled to 0..1: 0xFF336699 gives red 0.2, green 0.4, blue 0.6
        // and alpha 1.0. A value with a zero top byte, such as 0x336699, gives alpha 0.
        this.red = (this.color >> 16 & 0xFF) / 255.0F;
        this.green = (this.color >> 8 & 0xFF) / 255.0F;
        this.blue = (this.color & 0xFF) / 255.0F;
        this.alpha = (this.color >> 24 & 0xFF) / 255.0F;
        this.gl.glColor4f(this.red, this.green, this.blue, this.alpha);
    }

    @Override
    public void translate(int x, int y) {
        super.translate(x, y);
        // y is negated because GL's y runs up, while callers pass y running down.
        this.gl.glTranslatef(x, -y, 0.0F);
    }

    @Override
    public void drawLine(int x1, int y1, int x2, int y2) {
        this.lineVerts[0] = x1;
        // Flips y against the screen height: with height 480, y1 = 0 becomes 480, the top edge.
        this.lineVerts[1] = (this.height - y1);
        this.lineVerts[2] = x2;
        this.lineVerts[3] = (this.height - y2);
        ((Buffer) this.lineBuffer.put(this.lineVerts)).rewind();
        // The vertex array is enabled only for this draw and disabled right after, so it is not
        // left enabled between calls.
        this.gl.glEnableClientState(GL10.GL_VERTEX_ARRAY);
        this.gl.glVertexPointer(2, GL10.GL_FLOAT, 0, this.lineBuffer);
        this.gl.glDrawArrays(3, 0, 2);
        this.gl.glDisableClientState(GL10.GL_VERTEX_ARRAY);
    }

    @Override
    public void drawArc(int x, int y, int w, int h, int ang) {
        // The points lie on the oval inside the box (x, y, w, h), centred at x + halfW, y + halfH;
        // w = 100 puts the centre 50px right of x. Each trig value is scaled by the half-axis and
        // divided by 10000 in long arithmetic, then y is flipped. Until initAngles runs, all
        // angles are 0, so every point is the same.
        int halfW = w >> 1;
        int halfH = h >> 1;
        int vertex = 0;
        for (int i = 0; i < this.segments; i++) {
            this.arcVerts[(vertex++)] = (x + this.trig.cos(this.angleTable[i]) * halfW / 10000L + halfW);
            this.arcVerts[(vertex++)] = (this.height - (y + this.trig.sin(this.angleTable[i]) * halfH / 10000L + halfH));
        }
        ((Buffer) this.arcBuffer.put(this.arcVerts)).rewind();
        this.gl.glEnableClientState(GL10.GL_VERTEX_ARRAY);
        this.gl.glVertexPointer(2, GL10.GL_FLOAT, 0, this.arcBuffer);
        this.gl.glDrawArrays(2, 0, this.segments);
        this.gl.glDisableClientState(GL10.GL_VERTEX_ARRAY);
    }

    @Override
    public void setTextStyle(TextStyle style) {
        this.textStyle = style;
    }

    @Override
    public void drawImage(Image img, int destX, int destY, int anchor) {
        // When the anchor equals the default flags no offset is applied. Otherwise the bits work
        // as in CanvasGraphics; anchor 0 sets none of them and so also draws at the given point.
        if (anchor != this.defaultAlign) {
            if ((anchor & 0x8) != 0) {
                destX -= img.getWidth();
            } else if ((anchor & 0x1) != 0) {
                destX -= img.getWidth() >> 1;
            }
            if ((anchor & 0x20) != 0) {
                destY -= img.getHeight();
            } else if ((anchor & 0x2) != 0) {
                destY -= img.getHeight() >> 1;
            }
        }
        // Drawn in white so the texture's own colours are not tinted by the current colour, which
        // is restored afterwards.
        this.gl.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
        ((TextureImage) img).drawAt(this.gl, destX, destY);
        this.gl.glColor4f(this.red, this.green, this.blue, this.alpha);
    }

    @Override
    public void drawRegion(Image img, int srcX, int srcY, int width, int height, int transform, int dstX, int dstY) {
        // The transforms work as CanvasGraphics's do, in a frame whose origin is the destination
        // point and whose y runs down; the matrix is put back after the draw.
        this.gl.glPushMatrix();
        this.gl.glTranslatef(dstX, this.height - dstY, 0);
        this.gl.glScalef(1, -1, 1);
        switch (transform) {
            case 0:
                break;
            case 1:
                this.gl.glTranslatef(width, 0, 0);
                this.gl.glScalef(-1, 1, 1);
                this.gl.glTranslatef(width, height, 0);
                this.gl.glRotatef(180, 0, 0, 1);
                break;
            case 2:
                this.gl.glTranslatef(width, 0, 0);
                this.gl.glScalef(-1, 1, 1);
                break;
            case 3:
                this.gl.glTranslatef(width, height, 0);
                this.gl.glRotatef(180, 0, 0, 1);
                break;
            case 4:
                this.gl.glRotatef(270, 0, 0, 1);
                this.gl.glScalef(-1, 1, 1);
                break;
            case 5:
                this.gl.glTranslatef(height, 0, 0);
                this.gl.glRotatef(90, 0, 0, 1);
                break;
            case 6:
                this.gl.glTranslatef(0, width, 0);
                this.gl.glRotatef(270, 0, 0, 1);
                break;
            case 7:
                this.gl.glTranslatef(height, 0, 0);
                this.gl.glRotatef(90, 0, 0, 1);
                this.gl.glTranslatef(width, 0, 0);
                this.gl.glScalef(-1, 1, 1);
                break;
            default:
                throw new java.lang.IllegalArgumentException("Bad transform");
        }
        // Back to GL's y: the image is drawn at the frame's origin on a surface 0 high, which
        // flips y once more. The font texture is drawn with the current colour so text takes it.
        // Other images are drawn in white.
        this.gl.glScalef(1, -1, 1);
        if (img != this.fontTexture) {
            this.gl.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
            ((TextureImage) img).drawRegion(this.gl, 0, srcX, srcY, width, height, 0, 0);
            this.gl.glColor4f(this.red, this.green, this.blue, this.alpha);
        } else {
            ((TextureImage) img).drawRegion(this.gl, 0, srcX, srcY, width, height, 0, 0);
        }
        this.gl.glPopMatrix();
    }

    @Override
    public void drawString(String str, int x, int y, int anchor) {
        // Characters are mapped back to front into charIndices; the string must not be longer than
        // 1023 characters. Index 0 is the space, so a character missing from glyphChars becomes a
        // space.
        int highIndex = str.length() - 1;
        for (int i = highIndex; i >= 0; i--) {
            this.charIndices[i] = (short) this.glyphChars.indexOf(str.charAt(i));
            if (this.charIndices[i] == -1) {
                this.charIndices[i] = 0;
            }
        }
        int stringWidth = 0;
        // Each glyph is placed half its width minus half the font cell past the running advance.
        // With a cell of 16 and widths 6 then 10, the first glyph sits at x - 5, the advance
        // becomes 4, and the second sits at x + 1.
        int offset = this.glFont.getWidth() >> 1;
        for (int i = 0; i < highIndex + 1; i++) {
            short glyph = this.charIndices[i];
            int charWidth = this.glyphWidths[glyph];
            stringWidth += (charWidth >> 1) - offset;
            // Spaces, and characters that became spaces, are not painted and only advance the
            // text.
            if (glyph != 0) {
                this.glFont.setFrame(glyph);
                this.glFont.setPosition(x + stringWidth, y);
                this.glFont.paint(this);
            }
            // The advance is the glyph width plus a fixed 3px gap.
            stringWidth += charWidth + 3;
        }
    }

    @Override
    public void drawSubstring(String str, int offset, int length, int x, int y) {
        int highIndex = offset + length - 1;
        for (int i = highIndex; i >= offset; i--) {
            // Indices are stored from 0, so the substring's first character is at charIndices[0].
            this.charIndices[(i - offset)] = (short) this.glyphChars.indexOf(str.charAt(i));
            if (this.charIndices[(i - offset)] == -1) {
                this.charIndices[(i - offset)] = 0;
            }
        }
        int stringWidth = 0;
        // Once the characters are mapped the string offset is not needed, so the parameter is
        // reused for half the font cell width.
        offset = this.glFont.getWidth() >> 1;
        for (int i = 0; i < length; i++) {
            short glyph = this.charIndices[i];
            int charWidth = this.glyphWidths[glyph];
            stringWidth += (charWidth >> 1) - offset;
            if (glyph != 0) {
                this.glFont.setFrame(glyph);
                this.glFont.setPosition(x + stringWidth, y);
                this.glFont.paint(this);
            }
            stringWidth += charWidth + 3;
        }
    }

    @Override
    public void attach(GL gl) {
        // The constructor is private, so this is INSTANCE. Every GL call goes through gl, so
        // attach must run before any drawing, setColor or loadTextures.
        INSTANCE.gl = (GL10) gl;
        INSTANCE.width = displayInfo.getWidth();
        INSTANCE.height = displayInfo.getHeight();

        // Reapplies the starting colour on the new context so GL's colour matches the colour
        // fields.
        setColor(this.startColor);
    }

    @Override
    public void setColor(Color color) {
        // The Color's own float channels are used as given instead of being unpacked from its int
        // value.
        this.color = color.getValue();
        this.red = color.getRed();
        this.green = color.getGreen();
        this.blue = color.getBlue();
        this.alpha = color.getAlpha();
        this.gl.glColor4f(this.red, this.green, this.blue, this.alpha);
    }

    @Override
    public void drawChars(char[] data, int length, int x, int y) {
        // The first length characters are drawn; length must not exceed 1023.
        int highIndex = length - 1;
        for (int i = highIndex; i >= 0; i--) {
            this.charIndices[i] = (short) this.glyphChars.indexOf(data[i]);
            if (this.charIndices[i] == -1) {
                this.charIndices[i] = 0;
            }
        }
        int stringWidth = 0;
        int halfCell = this.glFont.getWidth() >> 1;

        for (int i = 0; i < highIndex + 1; i++) {
            short glyph = this.charIndices[i];
            int charWidth = this.glyphWidths[glyph];
            stringWidth += (charWidth >> 1) - halfCell;
            if (glyph != 0) {
                this.glFont.setFrame(glyph);
                this.glFont.setPosition(x + stringWidth, y);
                this.glFont.paint(this);
            }

            stringWidth += charWidth + 3;
        }
    }

    @Override
    public int getWidth() {
        return this.width;
    }

    @Override
    public void fillRect(int x, int y, int w, int h) {
        // With x = 10, y = 20, w = 30, h = 40 and height 480, the vertices are (10,420), (40,420),
        // (10,460) and (40,460): bottom-left, bottom-right, top-left, top-right.
        this.rectVerts[0] = x;
        this.rectVerts[5] = (this.height - y);
        this.rectVerts[1] = (this.rectVerts[5] - h);
        this.rectVerts[2] = (x + w);
        this.rectVerts[3] = this.rectVerts[1];
        this.rectVerts[4] = x;
        this.rectVerts[6] = this.rectVerts[2];
        this.rectVerts[7] = this.rectVerts[5];
        ((Buffer) this.rectBuffer.put(this.rectVerts)).rewind();
        this.gl.glEnableClientState(GL10.GL_VERTEX_ARRAY);
        this.gl.glVertexPointer(2, GL10.GL_FLOAT, 0, this.rectBuffer);
        this.gl.glDrawArrays(5, 0, 4);
        this.gl.glDisableClientState(GL10.GL_VERTEX_ARRAY);
    }

    // draws the arc outline only
    @Override
    public void fillArc(int x, int y, int w, int h, int ang) {
        drawArc(x, y, w, h, ang);
    }

    @Override
    public void attachWithOrtho(GL gl) {
        // attach runs first because setupOrtho reads the width and height it captures.
        attach(gl);
        setupOrtho();
    }

    @Override
    public int getOffsetX() {
        // Difference between the current screen width and the width captured at the last attach,
        // so it is 0 until the screen size changes.
        return this.screenInfo.getWidth() - getWidth();
    }

    @Override
    public void drawRect(int x, int y, int w, int h) {
        // The vertices go around the edge in order: bottom-left, bottom-right, top-right,
        // top-left.
        this.outlineVerts[0] = x;
        this.outlineVerts[5] = (this.height - y);
        this.outlineVerts[1] = (this.outlineVerts[5] - h);
        this.outlineVerts[2] = (x + w);
        this.outlineVerts[3] = this.outlineVerts[1];
        this.outlineVerts[4] = this.outlineVerts[2];
        this.outlineVerts[6] = x;
        this.outlineVerts[7] = this.outlineVerts[5];
        ((Buffer) this.outlineBuffer.put(this.outlineVerts)).rewind();
        this.gl.glEnableClientState(GL10.GL_VERTEX_ARRAY);
        this.gl.glVertexPointer(2, GL10.GL_FLOAT, 0, this.outlineBuffer);
        this.gl.glDrawArrays(2, 0, 4);
        this.gl.glDisableClientState(GL10.GL_VERTEX_ARRAY);
    }

    @Override
    public int getOffsetY() {
        return this.screenInfo.getHeight() - getHeight();
    }

    @Override
    public int getColor() {
        return this.color;
    }

    @Override
    public TextStyle getTextStyle() {
        return this.textStyle;
    }

    @Override
    public void initAngles() {
        Tracer.getInstance();
        Tracer.getInstance();
        ConfigStore.set(null);
        for (int i = 0; i < this.segments; i++) {
            // Angles in 12-degree steps: index 0 is 0, index 5 is 60, index 29 is 348.
            this.angleTable[i] = (short) (i * 360 / this.segments);
        }
    }

    @Override
    public void loadTextures() {
        FrameAnimation texFont;

        // Each frame cell is one pixel larger than the text size, in both directions.
        int drawFontSize = this.textStyle.getSize() + 1;
        TextureImage[] textures = new TextureImage[this.fontColors.length];
        FrameAnimation[] textureFonts = new FrameAnimation[this.fontColors.length];

        FontRenderer fontRenderer = FontRenderer.getInstance();
        TextureWrapperManager.getInstance();
        for (int i = 0; i < this.fontColors.length; i++) {
            Bitmap bitmapFont = fontRenderer.renderBitmap(this.textStyle.getSize(), drawFontSize, this.fontColors[i]);
            // Every pass measures at the same size, so the widths left after the loop fit every
            // texture.
            this.glyphWidths = fontRenderer.measureCharWidths(this.textStyle.getSize());
            textures[i] = ((TextureImage) TextureWrapperManager.wrapTexture(new Image(bitmapFont)));
            textureFonts[i] = new FrameAnimation(textures[i], drawFontSize, drawFontSize, 13, 8);
        }

        // Only the first colour's animation and texture are kept for drawing.
        texFont = textureFonts[0];
        this.glFont = texFont;

        this.fontTexture = textures[0];
        // reload uses gl, so attach must come before loadTextures.
        this.fontTexture.reload(this.gl);
    }

    @Override
    public void setupOrtho() {
        this.gl.glDisable(GL10.GL_DEPTH_TEST); // depth test off

        this.gl.glMatrixMode(GL10.GL_PROJECTION); // projection matrix
        this.gl.glLoadIdentity();
        // The projection maps x from 0 to width and y from 0 to height with y = 0 at the bottom,
        // which is why the vertex code flips y.
        this.gl.glOrthof(0, this.width, 0, this.height, 0, 1f);
        this.gl.glMatrixMode(GL10.GL_MODELVIEW);
        this.gl.glDisable(GL10.GL_DITHER); // dither off
        this.gl.glDisable(GL10.GL_LIGHTING); // lighting off
        this.gl.glDisable(2850);

        this.gl.glDisable(2834);
        this.gl.glDisable(7425);

        this.gl.glShadeModel(GL10.GL_FLAT); // flat shading
        this.gl.glEnable(GL10.GL_BLEND); // blending enabled
        this.gl.glBlendFunc(GL10.GL_SRC_ALPHA, GL10.GL_ONE_MINUS_SRC_ALPHA);

        // The matrix mode is now modelview, so this clears any glTranslatef left by earlier
        // translate calls.
        this.gl.glLoadIdentity();
        this.gl.glDisableClientState(GL10.GL_COLOR_ARRAY); // disable colour pointer
    }

    @Override
    public void enableDepth() {
        // Turns depth testing back on after setupOrtho switched it off.
        this.gl.glEnable(GL10.GL_DEPTH_TEST); // enable depth test
    }
}
