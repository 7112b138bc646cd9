/*
 * Image base that owns one GL texture name and the context it was made in. loadTexture creates a
 * fresh texture only when handed a context other than the stored one, deleting the previous name
 * first if there was one. Drawing and reload are left to subclasses, and the base reload throws.
 */
package unnamed;

import javax.microedition.khronos.opengles.GL;
import javax.microedition.khronos.opengles.GL10;
import javax.microedition.khronos.opengles.GL11;

public class TextureImage extends Image implements GlReloadable {
    private GL10 glContext;
    protected int textureId;

    public TextureImage(final Image image) {
        super(image);
    }

    public void drawRegion(final GL10 gl, final int surfaceHeight, final float srcX, final float srcY, final float width, final float height, final int destX, final int destY) {
    }

    public void drawAt(final GL10 gl, final int x, final int y) {
    }

    @Override
    public void reload(GL gl) {
        try {
            throw new Exception("Not Implemented");
        } catch (Throwable throwable) {
            // sneakyThrow rethrows the checked exception unchecked, so callers get it without a
            // throws clause.
            throw sneakyThrow(throwable);
        }
    }

    // Creates and binds a new texture when the GL context differs; returns whether it did
    protected final boolean loadTexture(GL10 gl) {
        boolean ret = true;
        // Contexts are compared by reference: the same context object skips all work and returns
        // false.
        if (this.glContext != gl) {
            int[] textureHandle = new int[1];
            gl.glEnable(GL10.GL_TEXTURE_2D);
            // A null stored context means there is no earlier texture, so nothing is deleted on
            // the first load.
            if (this.glContext != null) {
                textureHandle[0] = this.textureId;
                gl.glDeleteTextures(1, textureHandle, 0);
            }

            gl.glGenTextures(1, textureHandle, 0);
            this.textureId = textureHandle[0];
            gl.glBindTexture(GL10.GL_TEXTURE_2D, this.textureId);
            // Mipmap generation is off, minification is nearest and magnification is linear.
            gl.glTexParameterf(GL10.GL_TEXTURE_2D, GL11.GL_GENERATE_MIPMAP, 0.0F);
            gl.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_MIN_FILTER, GL10.GL_NEAREST);
            gl.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_MAG_FILTER, GL10.GL_LINEAR);
        } else {
            ret = false;
        }

        return ret;
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
