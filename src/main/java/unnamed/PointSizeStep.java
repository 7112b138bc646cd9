package unnamed;

import javax.microedition.khronos.opengles.GL10;

import min3d.core.SceneObject;

/**
 * Sets the size of the points of an object drawn as points.
 */
public final class PointSizeStep extends RenderStep {

    private final SceneObject mesh;

    public PointSizeStep(final SceneObject mesh) {
        this.mesh = mesh;
    }

    @Override
    public final void apply(GL10 gl) {
        gl.glPointSize(mesh.getPointSize());
    }
}
