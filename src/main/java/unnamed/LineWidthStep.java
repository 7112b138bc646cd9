package unnamed;

import javax.microedition.khronos.opengles.GL10;

import min3d.core.SceneObject;

/**
 * Sets the width of the lines of an object drawn as lines.
 */
public final class LineWidthStep extends RenderStep {

    private final SceneObject mesh;

    public LineWidthStep(final SceneObject mesh) {
        this.mesh = mesh;
    }

    @Override
    public final void apply(GL10 gl) {
        gl.glLineWidth(mesh.getLineWidth());
    }
}
