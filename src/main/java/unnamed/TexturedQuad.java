/*
 * Draws an image as a textured quad using GL client arrays. drawRegion maps a source rectangle of
 * the image to a screen position, and drawAt draws the whole image at a point with fixed texture
 * coordinates. Both flip y, since screen y grows down and GL's grows up. reload creates the
 * texture for a new context and hands the image to the render queue for upload.
 */
package unnamed;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

import javax.microedition.khronos.opengles.GL;
import javax.microedition.khronos.opengles.GL10;

public final class TexturedQuad extends TextureImage {
    /**
     * Eight floats (32 bytes) for four u,v pairs, in the same vertex order as vertices.
     */
    private FloatBuffer defaultTexCoordBuffer = ByteBuffer.allocateDirect(32).order(ByteOrder.nativeOrder()).asFloatBuffer();
    /**
     * Four vertices of x, y, z in triangle-strip order (bottom-left, bottom-right, top-left,
     * top-right); z stays 0.
     */
    protected final float[] vertices = new float[]{0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F};
    /**
     * Direct, as GL's pointer calls take them; each draw copies the arrays in.
     */
    protected FloatBuffer vertexBuffer = ByteBuffer.allocateDirect(48).order(ByteOrder.nativeOrder()).asFloatBuffer();
    private final float[] texCoords = new float[8];
    private FloatBuffer texCoordBuffer = ByteBuffer.allocateDirect(32).order(ByteOrder.nativeOrder()).asFloatBuffer();

    public TexturedQuad(final Image image) {
        super(image);
        // Defaults cover the whole texture as (0,1), (1,1), (0,0), (1,0), so v = 1 sits at the
        // bottom vertices.
        this.defaultTexCoordBuffer.put(0.0F);
        this.defaultTexCoordBuffer.put(1.0F);
        this.defaultTexCoordBuffer.put(1.0F);
        this.defaultTexCoordBuffer.put(1.0F);
        this.defaultTexCoordBuffer.put(0.0F);
        this.defaultTexCoordBuffer.put(0.0F);
        this.defaultTexCoordBuffer.put(1.0F);
        this.defaultTexCoordBuffer.put(0.0F);
        ((Buffer) this.defaultTexCoordBuffer).rewind();
    }

    @Override
    public final void drawRegion(GL10 gl, final int surfaceHeight, final float srcX, final float srcY, final float width, final float height, final int destX, final int destY) {
        // With surfaceHeight 480, destY 100 and height 50, the top edge is 380 and the bottom 330;
        // destX 10 and width 20 give x from 10 to 30.
        vertices[0] = destX;
        vertices[7] = surfaceHeight - destY;
        vertices[1] = vertices[7] - height;
        vertices[3] = destX + width;
        vertices[4] = vertices[1];
        vertices[6] = destX;
        vertices[9] = vertices[3];
        vertices[10] = vertices[7];
        // Source pixels become fractions of the image size; for example, srcY 0 and height 16 on a
        // 32-high image give v = 0.5 at the bottom vertices and 0 at the top.
        texCoords[0] = srcX / this.getWidth();
        texCoords[1] = (srcY + height) / this.getHeight();
        texCoords[2] = (srcX + width) / this.getWidth();
        texCoords[3] = texCoords[1];
        texCoords[4] = texCoords[0];
        texCoords[5] = srcY / this.getHeight();
        texCoords[6] = texCoords[2];
        texCoords[7] = texCoords[5];
        ((Buffer) this.vertexBuffer.put(vertices)).rewind();
        ((Buffer) this.texCoordBuffer.put(texCoords)).rewind();
        // Each put writes from position 0 because the previous rewind left it there, and the
        // pointers read from the start.
        gl.glVertexPointer(3, GL10.GL_FLOAT, 0, this.vertexBuffer);
        gl.glEnableClientState(GL10.GL_VERTEX_ARRAY);
        gl.glEnable(GL10.GL_TEXTURE_2D);
        gl.glBindTexture(GL10.GL_TEXTURE_2D, this.textureId);
        gl.glEnableClientState(GL10.GL_TEXTURE_COORD_ARRAY);
        gl.glTexCoordPointer(2, GL10.GL_FLOAT, 0, this.texCoordBuffer);
        gl.glDrawArrays(GL10.GL_TRIANGLE_STRIP, 0, 4);
        // Arrays and texturing are switched off afterwards, so later draws start without them.
        gl.glDisableClientState(GL10.GL_VERTEX_ARRAY);
        gl.glDisableClientState(GL10.GL_TEXTURE_COORD_ARRAY);
        gl.glDisable(GL10.GL_TEXTURE_2D);
    }

    @Override
    public final void drawAt(GL10 gl, final int x, final int y) {
        vertices[0] = x;
        // Uses the screen height from ScreenInfo and the image's own size instead of parameters.
        vertices[7] = ScreenInfo.getInstance().getHeight() - y;
        vertices[1] = vertices[7] - this.getHeight();
        vertices[3] = this.getWidth() + x;
        vertices[4] = vertices[1];
        vertices[6] = x;
        vertices[9] = vertices[3];
        vertices[10] = vertices[7];
        ((Buffer) this.vertexBuffer.put(vertices)).rewind();
        gl.glVertexPointer(3, GL10.GL_FLOAT, 0, this.vertexBuffer);
        gl.glEnableClientState(GL10.GL_VERTEX_ARRAY);
        gl.glEnable(GL10.GL_TEXTURE_2D);
        gl.glBindTexture(GL10.GL_TEXTURE_2D, this.textureId);
        gl.glEnableClientState(GL10.GL_TEXTURE_COORD_ARRAY);
        // Fixed full-image coordinates stand in for the per-region ones.
        gl.glTexCoordPointer(2, GL10.GL_FLOAT, 0, this.defaultTexCoordBuffer);
        gl.glDrawArrays(GL10.GL_TRIANGLE_STRIP, 0, 4);
        gl.glDisableClientState(GL10.GL_VERTEX_ARRAY);
        gl.glDisableClientState(GL10.GL_TEXTURE_COORD_ARRAY);
        gl.glDisable(GL10.GL_TEXTURE_2D);
    }

    @Override
    public final void reload(GL gl) {
        GL10 gl10;
        // Only when loadTexture made a new texture is the image reset and queued; otherwise
        // nothing happens.
        if (super.loadTexture(gl10 = (GL10) gl)) {
            RenderQueue.reset();
            RenderQueue.submit(this);
            gl10.glDisable(GL10.GL_TEXTURE_2D);
            RenderQueue.getInstance().enqueue(gl10, this);
        }
    }
}
