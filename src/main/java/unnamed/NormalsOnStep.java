/*
 * A shared step with no state that points GL at the object's normal buffer and enables the normal
 * array, so lit draws get a normal for each vertex.
 */
package unnamed;

import java.nio.Buffer;
import java.nio.FloatBuffer;

import javax.microedition.khronos.opengles.GL10;

import min3d.core.SceneObject;

/**
 * Gives GL the object's vertex normals, which lighting needs.
 */
public final class NormalsOnStep extends RenderStateStep {

    private static final NormalsOnStep INSTANCE = new NormalsOnStep();

    private NormalsOnStep() {
    }

    public static NormalsOnStep getInstance() {
        return INSTANCE;
    }

    @Override
    public final void apply(GL10 gl, final SceneObject sceneObject) {
        final FloatBuffer normals = sceneObject.getVertexData().getNormals().getBuffer();
        ((Buffer) normals).position(0);
        // Stride 0 means the normals are packed as three floats each. The buffer was rewound first
        // so GL starts at the first normal rather than wherever an earlier read left it.
        gl.glNormalPointer(GL10.GL_FLOAT, 0, normals);
        gl.glEnableClientState(GL10.GL_NORMAL_ARRAY);
    }
}
