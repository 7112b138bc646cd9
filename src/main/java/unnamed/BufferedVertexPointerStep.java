package unnamed;

import javax.microedition.khronos.opengles.GL10;
import javax.microedition.khronos.opengles.GL11;

import min3d.core.AttributeBuffer;
import min3d.core.SceneObject;

/**
 * Points GL at the object's vertex positions in its vertex buffer object, three floats a vertex.
 */
public final class BufferedVertexPointerStep extends RenderStep {

    private final SceneObject mesh;

    public BufferedVertexPointerStep(final SceneObject mesh) {
        this.mesh = mesh;
    }

    @Override
    public final void apply(GL10 gl) {
        final GL11 gl11 = (GL11) gl;
        final AttributeBuffer points = mesh.getVertexData().getVertices();
        mesh.getVertexSource().bind(gl11, GeometrySource.VERTICES, GL11.GL_ARRAY_BUFFER, points.getBuffer(),
                points.getSize() * 3 * 4);
        gl11.glVertexPointer(3, GL10.GL_FLOAT, 0, 0);
    }
}
