/*
 * No-op texture pass; TextureRenderPass overrides applyTexture to bind and configure a texture.
 */
package min3d.core;

import javax.microedition.khronos.opengles.GL10;

public class RenderPass {
    public void applyTexture(GL10 gl, SceneObject object, int pass) {
    }
}
