package min3d.core;

import javax.microedition.khronos.opengles.GL10;

import unnamed.TexEnvEntry;
import unnamed.TextureData;
import unnamed.ButtonList;

public final class TextureRenderPass extends RenderPass {
    private final int coordArray = 32888;
    private final int minFilterEnum = 10241;
    private final int magFilterEnum = 10240;
    private final int linearFilter = 9729;
    private final int texEnvMode = 8960;
    private final int wrapSEnum = 10242;
    private final int wrapTEnum = 10243;
    private final int textureTarget = 3553;

    @Override
    public final void applyTexture(GL10 gl, SceneObject object, int textureDepth) {
        // The texture coordinate step runs before the bind, so coordinates are ready for this
        // pass.
        object.getTexCoordStep().apply(gl);
        // textureDepth indexes the object's texture list and must be within its size.
        TextureData textureInfo = object.textures.get(textureDepth);

        // These literals equal the fields above: 3553 is textureTarget and 32888 is coordArray.
        gl.glBindTexture(GL10.GL_TEXTURE_2D, textureInfo.textureId);
        gl.glEnable(GL10.GL_TEXTURE_2D);
        gl.glEnableClientState(GL10.GL_TEXTURE_COORD_ARRAY);

        gl.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_MIN_FILTER, textureInfo.minFilterValue);
        // Magnification always uses the linearFilter value, while minification comes from each
        // texture.
        gl.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_MAG_FILTER, GL10.GL_LINEAR);

        ButtonList texEnvs = textureInfo.texEnvs;
        // Parameters are applied from last to first, so when two entries share a pname, the
        // earlier entry wins.
        for (int i = texEnvs.size(); --i >= 0; ) {
            TexEnvEntry texEnvData = (TexEnvEntry) texEnvs.get(i);
            gl.glTexEnvx(GL10.GL_TEXTURE_ENV, texEnvData.pname, texEnvData.param);
        }
        // 10242 and 10243 are the values of wrapSEnum and wrapTEnum.
        gl.glTexParameterx(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_WRAP_S, textureInfo.wrapS);
        gl.glTexParameterx(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_WRAP_T, textureInfo.wrapT);
    }
}
