package unnamed;

import javax.microedition.khronos.opengles.GL10;

/**
 * One texture of a scene object: its GL texture id and how it is sampled, combined and placed.
 */
public final class TextureData {

    public int textureId;
    public int minFilterValue = GL10.GL_LINEAR;
    public int wrapS = GL10.GL_REPEAT;
    public int wrapT = GL10.GL_REPEAT;
    /**
     * TexEnvEntry elements; the texture passes send each to glTexEnv.
     */
    public final ObjectList texEnvs = new ObjectList();
    /**
     * Moves the texture across the faces, in texture coordinates; 0, 0 leaves it in place.
     */
    public float offsetU;
    public float offsetV;

    public TextureData(final int textureId) {
        this.textureId = textureId;
    }

    /**
     * Loads this texture's offset into the texture matrix of the active texture unit.
     */
    public final void apply(GL10 gl) {
        gl.glMatrixMode(GL10.GL_TEXTURE);
        gl.glLoadIdentity();
        gl.glTranslatef(offsetU, offsetV, 0);
        gl.glMatrixMode(GL10.GL_MODELVIEW);
    }
}
