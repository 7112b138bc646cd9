/*
 * Sets up one of an object's textures for drawing. It applies the object's tex-coord step, binds
 * the texture chosen by index to GL_TEXTURE_2D, and enables texturing and the texture-coordinate
 * array. It then sets filters, texture environment entries and wrap modes from that texture's
 * data.
 */
package min3d.core;

import javax.microedition.khronos.opengles.GL10;

import unnamed.TexEnvEntry;
import unnamed.TextureData;
import unnamed.ObjectList;

public final class TextureRenderPass extends RenderPass {
    private final int coordArray = GL10.GL_TEXTURE_COORD_ARRAY;
    private final int minFilterEnum = GL10.GL_TEXTURE_MIN_FILTER;
    private final int magFilterEnum = GL10.GL_TEXTURE_MAG_FILTER;
    private final int linearFilter = GL10.GL_LINEAR;
    private final int texEnvMode = GL10.GL_TEXTURE_ENV;
    private final int wrapSEnum = GL10.GL_TEXTURE_WRAP_S;
    private final int wrapTEnum = GL10.GL_TEXTURE_WRAP_T;
    private final int textureTarget = GL10.GL_TEXTURE_2D;

    @Override
    public final void applyTexture(GL10 gl, SceneObject object, int textureDepth) {
        object.getTexCoordStep().apply(gl);
        // textureDepth indexes object.textures directly, so it must be a valid index into that
        // list.
        TextureData textureInfo = object.textures.get(textureDepth);

        gl.glBindTexture(textureTarget, textureInfo.textureId);
        gl.glEnable(textureTarget);
        gl.glEnableClientState(coordArray);

        gl.glTexParameterf(textureTarget, minFilterEnum, textureInfo.minFilterValue);
        // Magnification is always linear; only minification follows the texture's own setting.
        gl.glTexParameterf(textureTarget, magFilterEnum, linearFilter);

        ObjectList texEnvs = textureInfo.texEnvs;
        // Entries are applied from last to first; an empty list sets no environment values.
        for (int i = texEnvs.size(); --i >= 0; ) {
            TexEnvEntry texEnvData = (TexEnvEntry) texEnvs.get(i);
            gl.glTexEnvx(texEnvMode, texEnvData.pname, texEnvData.param);
        }
        gl.glTexParameterx(textureTarget, wrapSEnum, textureInfo.wrapS);
        gl.glTexParameterx(textureTarget, wrapTEnum, textureInfo.wrapT);
    }
}
