/*
 * OpenGL ES 1.0 renderer kept as one singleton: text is drawn by mapping each character to its
 * CHARSET index and painting that frame of a FrameAnimation over a glyph atlas, while lines, arcs
 * and rectangles are copied into direct float buffers and drawn with glDrawArrays. Callers use y
 * running down; each vertex is flipped to GL's upward y as screenHeight minus y, and translate and
 * drawRegion move the GL matrix to match. attach has to run before anything that touches gl or the
 * screen size, loadTextures before any text call, and uploadTextures after loadTextures to reload
 * the atlas into the context.
 */
package unnamed;

import android.graphics.Bitmap;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

import javax.microedition.khronos.opengles.GL;
import javax.microedition.khronos.opengles.GL10;

public final class TransformFontRenderer extends GlContextHolder {
    private static final TransformFontRenderer INSTANCE;
    /**
     * Frame order of the glyph atlas: position in this string is the frame index, and position 0,
     * the space, doubles as the frame for unknown characters.
     */
    private static final String CHARSET;
    private static final ScreenInfo displayInfo;
    /**
     * drawRect's corners, copied into quadVertexBuffer on each call.
     */
    private final float[] quadVertices;
    private final FloatBuffer quadVertexBuffer;
    /**
     * drawLine's two endpoints, y already flipped.
     */
    private final float[] rectVertices;
    private final FloatBuffer rectVertexBuffer;
    /**
     * fillRect's corners as x,y pairs, copied into quadTexBuffer on each call.
     */
    private final float[] quadTexCoords;
    private final FloatBuffer quadTexBuffer;
    /**
     * Thirty x,y pairs for drawArc, one per entry of angles.
     */
    private final float[] circleVertices;
    /**
     * Current color as 0..1 floats, applied again after white-tinted image draws.
     */
    private float colorA;
    private float colorB;
    private float colorG;
    private float colorR;
    /**
     * One atlas per entry is rendered; drawing uses only the first.
     */
    private Color[] fontColors;
    private TextStyle textStyle;
    private FrameAnimation glyphBatch;
    /**
     * Width of each glyph by CHARSET index; centres glyphs and advances the pen.
     */
    private int[] glyphWidths;
    private TextureImage glyphAtlas;
    
    /**
     * ARGB int of the current color, returned by getColor.
     */
    private int color;
    
    /**
     * Set in attach and used by every y flip.
     */
    private int screenWidth;
    private int screenHeight;
    
    private final int GLYPH_COUNT;
    /**
     * drawImage skips the anchor offsets when the anchor equals this.
     */
    private int defaultAlign;
    /**
     * Shared index scratch for the text calls; text over 1023 characters throws.
     */
    private final short[] charIndices;
    
    /**
     * Arc angles in degrees, all zero until loadTextures fills them.
     */
    private final short[] angles;
    private final FloatBuffer circleVertexBuffer;
    private final ScreenInfo screenInfo;
    private final TrigTable trig;
    
    private TransformFontRenderer() {
        super();
        this.textStyle = TextStyle.getDefault();
        this.quadVertices = new float[8];
        // GL's pointer calls take direct buffers in native order; each draw copies its array in.
        this.quadVertexBuffer = ByteBuffer.allocateDirect(8 * 4).order(ByteOrder.nativeOrder()).asFloatBuffer();
        this.quadTexCoords = new float[8];
        this.quadTexBuffer = ByteBuffer.allocateDirect(8 * 4).order(ByteOrder.nativeOrder()).asFloatBuffer();
        this.rectVertices = new float[4];
        this.rectVertexBuffer = ByteBuffer.allocateDirect(4 * 4).order(ByteOrder.nativeOrder()).asFloatBuffer();
        this.GLYPH_COUNT = 30;
        this.angles = new short[30];
        this.circleVertices = new float[60];
        this.circleVertexBuffer = ByteBuffer.allocateDirect(60 * 4).order(ByteOrder.nativeOrder()).asFloatBuffer();
        // One color, so loadTextures builds one atlas.
        this.fontColors = new Color[] { ColorPalette.getInstance().defaultColor };
        this.trig = TrigTable.getInstance();
        this.defaultAlign = DrawFlags.defaultFlags;
        this.charIndices = new short[1023];
        this.screenInfo = ScreenInfo.getInstance();
    }
    
    public static GlContextHolder getInstance() {
        return TransformFontRenderer.INSTANCE;
    }
    
    @Override
    public final int getHeight() {
        return this.screenHeight;
    }
    
    @Override
    public final void drawChar(final char c, final int x, final int y) {
        // A character missing from CHARSET is mapped to 0, as in the string methods.
        this.charIndices[0] = (short)TransformFontRenderer.CHARSET.indexOf(c);
        if (this.charIndices[0] == -1) {
            this.charIndices[0] = 0;
        }
        this.glyphBatch.setFrame(this.charIndices[0]);
        // The glyph is centred on x; frame 0 is painted here, unlike in the string calls.
        this.glyphBatch.setPosition(x - (this.glyphWidths[this.charIndices[0]] >> 1), y);
        this.glyphBatch.paint(this);
    }
    
    @Override
    public final void setColor(final int color) {
        this.color = color;
        // ARGB unpacked to 0..1 floats, the 0xFF mask dropping the sign bits that >> 24 copies in.
        // 0xFF40C0FF gives A 1, R 64/255 (about 0.25), G 192/255 (about 0.75) and B 1.
        this.colorR = (float)(this.color >> 16 & 0xFF) / 255.0f;
        this.colorG = (float)(this.color >> 8 & 0xFF) / 255.0f;
        this.colorB = (float)(this.color & 0xFF) / 255.0f;
        this.colorA = (float)(this.color >> 24 & 0xFF) / 255.0f;
        // Applies at once, so attach must have set gl.
        this.gl.glColor4f(this.colorR, this.colorG, this.colorB, this.colorA);
    }
    
    @Override
    public final void translate(final int x, final int y) {
        super.translate(x, y);
        // GL y points up, so a downward move is -y on the matrix: translate(10, 20) shifts later
        // drawing 10 right and 20 down the screen. The shift adds to whatever matrix is current.
        this.gl.glTranslatef((float)x, (float)(-y), 0.0f);
    }
    
    @Override
    public final void drawLine(final int x1, final int y1, final int x2, final int y2) {
        // Each y is flipped to GL's upward axis; the array is then copied into the direct buffer,
        // and rewind returns its position to 0 so glVertexPointer reads from the first float.
        this.rectVertices[0] = (float)x1;
        this.rectVertices[1] = (float)(this.screenHeight - y1);
        this.rectVertices[2] = (float)x2;
        this.rectVertices[3] = (float)(this.screenHeight - y2);
        ((Buffer) this.rectVertexBuffer.put(this.rectVertices)).rewind();
        this.gl.glEnableClientState(GL10.GL_VERTEX_ARRAY);
        this.gl.glVertexPointer(2, GL10.GL_FLOAT, 0, this.rectVertexBuffer);
        // Mode 3 is GL_LINE_STRIP; with two vertices it draws one segment.
        this.gl.glDrawArrays(3, 0, 2);
        // Each shape call enables the vertex array only for its own draw and disables it
        // afterwards.
        this.gl.glDisableClientState(GL10.GL_VERTEX_ARRAY);
    }
    
    @Override
    public final void drawArc(final int x, final int y, final int width, final int height, final int angle) {
        // (x, y) is the bounding box's top-left and the centre is (x + radiusX, y + radiusY):
        // width 40 at x 10 gives radiusX 20 and centre x 30. Odd sizes round down, so width 41
        // also gives 20.
        final int radiusX = width >> 1;
        final int radiusY = height >> 1;
        for (int i = 0, index = 0; i < 30; ++i) {
            this.circleVertices[index++] = x + this.trig.cos(this.angles[i]) * radiusX / 10000L + radiusX;
            this.circleVertices[index++] = this.screenHeight - (y + this.trig.sin(this.angles[i]) * radiusY / 10000L + radiusY);
        }
        ((Buffer) this.circleVertexBuffer.put(this.circleVertices)).rewind();
        this.gl.glEnableClientState(GL10.GL_VERTEX_ARRAY);
        this.gl.glVertexPointer(2, GL10.GL_FLOAT, 0, this.circleVertexBuffer);
        // Mode 2 is GL_LINE_LOOP, which joins the last of the 30 points back to the first.
        this.gl.glDrawArrays(2, 0, 30);
        this.gl.glDisableClientState(GL10.GL_VERTEX_ARRAY);
    }
    
    @Override
    public final void setTextStyle(final TextStyle textStyle) {
        // Stored only; the glyph atlas and widths follow it after the next loadTextures.
        this.textStyle = textStyle;
    }
    
    @Override
    public final void drawImage(final Image image, int x, int y, final int anchor) {
        // 0x8 shifts left by the whole width and takes priority over 0x1's half width; 0x20 and
        // 0x2 work the same way on height. A 30x10 image at (60, 40) with anchor 0x8|0x2 is drawn
        // from (30, 35).
        if (anchor != this.defaultAlign) {
            if ((anchor & 0x8) != 0x0) {
                x -= image.getWidth();
            }
            else if ((anchor & 0x1) != 0x0) {
                x -= image.getWidth() >> 1;
            }
            if ((anchor & 0x20) != 0x0) {
                y -= image.getHeight();
            }
            else if ((anchor & 0x2) != 0x0) {
                y -= image.getHeight() >> 1;
            }
        }
        // Drawn in white so the texture's own colors show; the current color is restored
        // afterwards.
        this.gl.glColor4f(1.0f, 1.0f, 1.0f, 1.0f);
        ((TextureImage)image).drawAt(this.gl, x, y);
        this.gl.glColor4f(this.colorR, this.colorG, this.colorB, this.colorA);
    }
    
    @Override
    public final void drawRegion(final Image image, final int srcX, final int srcY, final int width, final int height, final int transform, final int x, final int y) {
        // A transform outside 0..7 throws IllegalArgumentException before anything is drawn. The
        // transforms work as CanvasGraphics's do, in a frame whose origin is the destination point
        // and whose y runs down; the matrix is put back after the draw.
        this.gl.glPushMatrix();
        this.gl.glTranslatef((float)x, (float)(this.screenHeight - y), 0.0f);
        this.gl.glScalef(1.0f, -1.0f, 1.0f);
        switch (transform) {
            case 0: {
                break;
            }
            // GL applies these calls to vertices last first: here the half turn and then the
            // mirror send a region point (px, py) to (px, h - py), a top-to-bottom flip.
            case 1: {
                this.gl.glTranslatef((float)width, 0.0f, 0.0f);
                this.gl.glScalef(-1.0f, 1.0f, 1.0f);
                this.gl.glTranslatef((float)width, (float)height, 0.0f);
                this.gl.glRotatef(180.0f, 0.0f, 0.0f, 1.0f);
                break;
            }
            // (px, py) goes to (width - px, py), a left-right mirror inside the same box.
            case 2: {
                this.gl.glTranslatef((float)width, 0.0f, 0.0f);
                this.gl.glScalef(-1.0f, 1.0f, 1.0f);
                break;
            }
            // (px, py) goes to (width - px, height - py), a half turn inside the same box.
            case 3: {
                this.gl.glTranslatef((float)width, (float)height, 0.0f);
                this.gl.glRotatef(180.0f, 0.0f, 0.0f, 1.0f);
                break;
            }
            // The mirror and then the 270 degree turn send (px, py) to (py, px), so the box
            // becomes height wide and width high.
            case 4: {
                this.gl.glRotatef(270.0f, 0.0f, 0.0f, 1.0f);
                this.gl.glScalef(-1.0f, 1.0f, 1.0f);
                break;
            }
            // (px, py) goes to (height - py, px), a quarter turn placed back into the box
            // 0..height by 0..width.
            case 5: {
                this.gl.glTranslatef((float)height, 0.0f, 0.0f);
                this.gl.glRotatef(90.0f, 0.0f, 0.0f, 1.0f);
                break;
            }
            // (px, py) goes to (py, width - px).
            case 6: {
                this.gl.glTranslatef(0.0f, (float)width, 0.0f);
                this.gl.glRotatef(270.0f, 0.0f, 0.0f, 1.0f);
                break;
            }
            // (px, py) goes to (height - py, width - px).
            case 7: {
                this.gl.glTranslatef((float)height, 0.0f, 0.0f);
                this.gl.glRotatef(90.0f, 0.0f, 0.0f, 1.0f);
                this.gl.glTranslatef((float)width, 0.0f, 0.0f);
                this.gl.glScalef(-1.0f, 1.0f, 1.0f);
                break;
            }
            default: {
                throw new IllegalArgumentException("Bad transform");
            }
        }
        // Back to GL's y: the image is drawn at the frame's origin on a surface 0 high, which
        // flips y once more. The glyph atlas is drawn in the current color so text takes it.
        // Other images are drawn white, then the color is restored.
        this.gl.glScalef(1.0f, -1.0f, 1.0f);
        if (image != this.glyphAtlas) {
            this.gl.glColor4f(1.0f, 1.0f, 1.0f, 1.0f);
            ((TextureImage)image).drawRegion(this.gl, 0, srcX, srcY, width, height, 0, 0);
            this.gl.glColor4f(this.colorR, this.colorG, this.colorB, this.colorA);
        }
        else {
            ((TextureImage)image).drawRegion(this.gl, 0, srcX, srcY, width, height, 0, 0);
        }
        this.gl.glPopMatrix();
    }
    
    @Override
    public final void drawString(final String s, final int x, final int y, final int anchor) {
        // First pass stores the CHARSET index of each character, 0 for unknown ones; the second
        // pass lays the glyphs out.
        for (int i = s.length() - 1; i >= 0; --i) {
            this.charIndices[i] = (short)TransformFontRenderer.CHARSET.indexOf(s.charAt(i));
            if (this.charIndices[i] == -1) {
                this.charIndices[i] = 0;
            }
        }
        // With a frame 13 wide, halfWidth is 6. For glyph widths 7 then 5, the first offsetX is 0
        // + 3 - 6 = -3 and the pen goes to -3 + 7 + 3 = 7; the second offsetX is 7 + 2 - 6 = 3.
        final int halfWidth = this.glyphBatch.getWidth() >> 1;
        final int length = s.length();
        int advance = 0;
        for (int j = 0; j < length; ++j) {
            final short glyph = this.charIndices[j];
            final int glyphWidth = this.glyphWidths[glyph];
            final int offsetX = advance + ((glyphWidth >> 1) - halfWidth);
            // Frame 0 (space or unknown) is skipped, but its width still moves the pen.
            if (glyph != 0) {
                this.glyphBatch.setFrame(glyph);
                this.glyphBatch.setPosition(x + offsetX, y);
                this.glyphBatch.paint(this);
            }
            advance = offsetX + glyphWidth + 3;
        }
    }
    
    @Override
    public final void drawSubstring(final String s, final int offset, final int length, final int x, final int y) {
        // Stored from slot 0, so s.charAt(offset) goes to charIndices[0]; a range past the end of
        // s throws before any glyph is drawn.
        for (int i = offset + length - 1; i >= offset; --i) {
            this.charIndices[i - offset] = (short)TransformFontRenderer.CHARSET.indexOf(s.charAt(i));
            if (this.charIndices[i - offset] == -1) {
                this.charIndices[i - offset] = 0;
            }
        }
        final int halfWidth = this.glyphBatch.getWidth() >> 1;
        int advance = 0;
        for (int j = 0; j < length; ++j) {
            final short glyph = this.charIndices[j];
            final int glyphWidth = this.glyphWidths[glyph];
            final int offsetX = advance + ((glyphWidth >> 1) - halfWidth);
            if (glyph != 0) {
                this.glyphBatch.setFrame(glyph);
                this.glyphBatch.setPosition(x + offsetX, y);
                this.glyphBatch.paint(this);
            }
            advance = offsetX + glyphWidth + 3;
        }
    }
    
    @Override
    public final void attach(final GL gl) {
        // Writes to the singleton and reads the display size only here, so after a size change the
        // y flips match only once attach runs again.
        TransformFontRenderer.INSTANCE.gl = (GL10)gl;
        TransformFontRenderer.INSTANCE.screenWidth = TransformFontRenderer.displayInfo.getWidth();
        TransformFontRenderer.INSTANCE.screenHeight = TransformFontRenderer.displayInfo.getHeight();
    }
    
    @Override
    public final void setColor(final Color color) {
        // Keeps the int and float forms in step for getColor and the restore in drawImage.
        this.color = color.getValue();
        this.colorR = color.getRed();
        this.colorG = color.getGreen();
        this.colorB = color.getBlue();
        this.colorA = color.getAlpha();
        this.gl.glColor4f(this.colorR, this.colorG, this.colorB, this.colorA);
    }
    
    @Override
    public final void drawChars(final char[] chars, final int count, final int x, final int y) {
        // Uses the same layout as drawString, over the first count elements of chars.
        for (int i = count - 1; i >= 0; --i) {
            this.charIndices[i] = (short)TransformFontRenderer.CHARSET.indexOf(chars[i]);
            if (this.charIndices[i] == -1) {
                this.charIndices[i] = 0;
            }
        }
        final int halfWidth = this.glyphBatch.getWidth() >> 1;
        final int length = count;
        int advance = 0;
        for (int j = 0; j < length; ++j) {
            final short glyph = this.charIndices[j];
            final int glyphWidth = this.glyphWidths[glyph];
            final int offsetX = advance + ((glyphWidth >> 1) - halfWidth);
            if (glyph != 0) {
                this.glyphBatch.setFrame(glyph);
                this.glyphBatch.setPosition(x + offsetX, y);
                this.glyphBatch.paint(this);
            }
            advance = offsetX + glyphWidth + 3;
        }
    }
    
    @Override
    public final int getWidth() {
        return this.screenWidth;
    }
    
    @Override
    public final void drawRect(final int x, final int y, final int width, final int height) {
        // Corners in loop order: (x, bottom), (x + width, bottom), (x + width, top), (x, top),
        // with top = screenHeight - y and bottom = top - height.
        this.quadVertices[0] = (float)x;
        this.quadVertices[5] = (float)(this.screenHeight - y);
        this.quadVertices[1] = this.quadVertices[5] - (float)height;
        this.quadVertices[2] = (float)(x + width);
        this.quadVertices[3] = this.quadVertices[1];
        this.quadVertices[4] = this.quadVertices[2];
        this.quadVertices[6] = (float)x;
        this.quadVertices[7] = this.quadVertices[5];
        ((Buffer) this.quadVertexBuffer.put(this.quadVertices)).rewind();
        this.gl.glEnableClientState(GL10.GL_VERTEX_ARRAY);
        this.gl.glVertexPointer(2, GL10.GL_FLOAT, 0, this.quadVertexBuffer);
        // Mode 2, GL_LINE_LOOP, closes the outline back to the first corner.
        this.gl.glDrawArrays(2, 0, 4);
        this.gl.glDisableClientState(GL10.GL_VERTEX_ARRAY);
    }
    
    @Override
    public final void fillArc(final int x, final int y, final int width, final int height, final int angle) {
    }
    
    @Override
    public final void attachWithOrtho(final GL gl) {
        // Only delegates to attach.
        this.attach(gl);
    }
    
    @Override
    public final int getOffsetX() {
        // Current ScreenInfo width minus the width that attach captured.
        return this.screenInfo.getWidth() - this.getWidth();
    }
    
    @Override
    public final void fillRect(final int x, final int y, final int width, final int height) {
        // Corners in zigzag order: bottom-left, bottom-right, top-left, top-right.
        this.quadTexCoords[0] = (float)x;
        this.quadTexCoords[5] = (float)(this.screenHeight - y);
        this.quadTexCoords[1] = this.quadTexCoords[5] - (float)height;
        this.quadTexCoords[2] = (float)(x + width);
        this.quadTexCoords[3] = this.quadTexCoords[1];
        this.quadTexCoords[4] = (float)x;
        this.quadTexCoords[6] = this.quadTexCoords[2];
        this.quadTexCoords[7] = this.quadTexCoords[5];
        ((Buffer) this.quadTexBuffer.put(this.quadTexCoords)).rewind();
        this.gl.glEnableClientState(GL10.GL_VERTEX_ARRAY);
        this.gl.glVertexPointer(2, GL10.GL_FLOAT, 0, this.quadTexBuffer);
        // Mode 5 is GL_TRIANGLE_STRIP; four vertices in that zigzag make two triangles that cover
        // the rectangle.
        this.gl.glDrawArrays(5, 0, 4);
        this.gl.glDisableClientState(GL10.GL_VERTEX_ARRAY);
    }
    
    @Override
    public final int getOffsetY() {
        return this.screenInfo.getHeight() - this.getHeight();
    }
    
    @Override
    public final int getColor() {
        return this.color;
    }
    
    @Override
    public final TextStyle getTextStyle() {
        return this.textStyle;
    }
    
    @Override
    public final void loadTextures() {
        Tracer.getInstance();
        Tracer.getInstance();
        ConfigStore.load(null);
        // 360 split into 30 steps of 12 degrees: 0, 12 ... 348.
        for (int i = 0; i < 30; ++i) {
            this.angles[i] = (short)(i * 360 / 30);
        }
        // Cells are one pixel larger than the font size, so size 12 makes 13x13 cells.
        final int cellSize = this.textStyle.getSize() + 1;
        final TextureImage[] atlases = new TextureImage[this.fontColors.length];
        final FrameAnimation[] batches = new FrameAnimation[this.fontColors.length];
        final FontRenderer fontRenderer = FontRenderer.getInstance();
        TextureWrapperManager.getInstance();
        // One atlas and animation per color; glyphWidths is reassigned on each pass with the same
        // size's widths.
        for (int i = 0; i < this.fontColors.length; ++i) {
            final Bitmap bitmap = fontRenderer.renderBitmap(this.textStyle.getSize(), cellSize, this.fontColors[i]);
            this.glyphWidths = fontRenderer.measureCharWidths(this.textStyle.getSize());
            final GL10 gl = this.gl;
            atlases[i] = (TextureImage) TextureWrapperManager.wrapTexture(new Image(bitmap));
            batches[i] = new FrameAnimation(atlases[i], cellSize, cellSize, 13, 8);
        }
        // Drawing uses only the first color's animation and atlas.
        this.glyphBatch = batches[0];
        this.glyphAtlas = atlases[0];
    }
    
    @Override
    public final void uploadTextures() {
        // glyphAtlas stays null until loadTextures runs, and gl until attach; both are needed
        // here.
        this.glyphAtlas.reload(this.gl);
    }
    
    static {
        // INSTANCE is built before displayInfo is set; the constructor reads ScreenInfo itself,
        // and attach is the first user of displayInfo.
        INSTANCE = new TransformFontRenderer();
        displayInfo = ScreenInfo.getInstance();
        FontRenderer.getInstance();
        CHARSET = " 0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz.?!$%`¬\"£^&*()_+-=[]{};'#:@~,/<>\\|®©";
    }
}
