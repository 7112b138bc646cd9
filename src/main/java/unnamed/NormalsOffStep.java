/*
 * A shared step with no state that turns off GL's normal array, so later draws send no per-vertex
 * normals; getInstance hands out its one instance.
 */
package unnamed;

import javax.microedition.khronos.opengles.GL10;

import min3d.core.SceneObject;

/**
 * Draws the object without vertex normals.
 */
public final class NormalsOffStep extends RenderStateStep {

    private static final NormalsOffStep INSTANCE = new NormalsOffStep();

    private NormalsOffStep() {
    }

    public static NormalsOffStep getInstance() {
        return INSTANCE;
    }

    @Override
    public final void apply(GL10 gl, final SceneObject sceneObject) {
        gl.glDisableClientState(GL10.GL_NORMAL_ARRAY);
    }
}
