/*
 * A render step with no state, shared as one instance; each apply turns off GL face culling, so
 * back-facing faces still draw.
 */
package unnamed;

import javax.microedition.khronos.opengles.GL10;

/**
 * Draws both sides of each face: no culling.
 */
public final class DoubleSidedStep extends RenderStep {

    private static final DoubleSidedStep INSTANCE = new DoubleSidedStep();

    private DoubleSidedStep() {
    }

    public static DoubleSidedStep getInstance() {
        return INSTANCE;
    }

    @Override
    public final void apply(GL10 gl) {
        gl.glDisable(GL10.GL_CULL_FACE);
    }
}
