package unnamed;

import javax.microedition.khronos.opengles.GL;
import javax.microedition.khronos.opengles.GL10;

/**
 * Image backed by a GL texture id. Subclasses supply drawing and reload.
 */
public class TextureImage extends Image implements GlReloadable {
    private GL10 glContext;
    protected int textureId;

    public TextureImage(final Image image) {
        super(image);
    }

    public void drawRegion(final GL10 gl10, final int arg1, final float x1, final float y1, final float x2, final float y2, final int arg0, final int arg2) {
    }

    public void drawAt(final GL10 gl10, final int arg0, final int arg1) {
    }

    @Override
    public void reload(GL gl) {
        try {
            // The base reload always throws, so subclasses must override it.
            throw new Exception("Not Implemented");
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Creates and binds a new texture when the GL context differs; returns whether it did
    protected final boolean loadTexture(GL10 gl) {
        boolean ret = true;
        if (this.glContext != gl) {
            int[] textureHandle = new int[1];
            gl.glEnable(3553);
            // The old id is deleted only when a previous context was recorded.
            if (this.glContext != null) {
                textureHandle[0] = this.textureId;
                gl.glDeleteTextures(1, textureHandle, 0);
            }

            gl.glGenTextures(1, textureHandle, 0);
            this.textureId = textureHandle[0];
            gl.glBindTexture(3553, this.textureId);
            // Turns mipmap generation off and sets nearest minification and linear magnification.
            // The new texture is left bound.
            gl.glTexParameterf(3553, 33169, 0.0F);
            gl.glTexParameterf(3553, 10241, 9728.0F);
            gl.glTexParameterf(3553, 10240, 9729.0F);
        } else {
            ret = false;
        }

        return ret;
    }

    /**
     * Lets a checked Throwable escape without a throws clause, through an unchecked generic cast.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
