package unnamed;

import javax.microedition.khronos.opengles.GL10;

import min3d.core.SceneObject;

/**
 * Colours the whole object with its one colour instead of per-vertex colours.
 */
public final class NoVertexColorsStep extends RenderStep {

    private final SceneObject mesh;

    public NoVertexColorsStep(final SceneObject mesh) {
        this.mesh = mesh;
    }

    @Override
    public final void apply(GL10 gl) {
        final Color color = mesh.getColor();
        gl.glColor4f(color.getRed(), color.getGreen(), color.getBlue(), color.getAlpha());
        gl.glDisableClientState(GL10.GL_COLOR_ARRAY);
    }
}
