package unnamed;

import java.nio.Buffer;
import java.nio.FloatBuffer;

import javax.microedition.khronos.opengles.GL10;

import min3d.core.SceneObject;

/**
 * Points GL at the object's vertex positions in client memory, three floats a vertex.
 */
public final class VertexPointerStep extends RenderStep {

    private final SceneObject mesh;

    public VertexPointerStep(final SceneObject mesh) {
        this.mesh = mesh;
    }

    @Override
    public final void apply(GL10 gl) {
        final FloatBuffer points = mesh.getVertexData().getVertices().getBuffer();
        // GL reads from the buffer's position.
        ((Buffer) points).position(0);
        gl.glVertexPointer(3, GL10.GL_FLOAT, 0, points);
    }
}
