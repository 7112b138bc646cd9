package unnamed;

import javax.microedition.khronos.opengles.GL10;
import javax.microedition.khronos.opengles.GL11;

import min3d.core.SceneObject;
import min3d.core.UvBuffer;

/**
 * Points GL at the object's texture coordinates in its vertex buffer object, two floats a vertex.
 */
public final class BufferedTexCoordStep extends RenderStep {

    private final SceneObject mesh;

    public BufferedTexCoordStep(final SceneObject mesh) {
        this.mesh = mesh;
    }

    @Override
    public final void apply(GL10 gl) {
        final GL11 gl11 = (GL11) gl;
        final UvBuffer uvs = mesh.getVertexData().getUvs();
        mesh.getVertexSource().bind(gl11, GeometrySource.UVS, GL11.GL_ARRAY_BUFFER, uvs.getBuffer(),
                uvs.getSize() * 2 * 4);
        gl11.glTexCoordPointer(2, GL10.GL_FLOAT, 0, 0);
    }
}
