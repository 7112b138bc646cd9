package unnamed;

import javax.microedition.khronos.opengles.GL10;

/**
 * Draws only the front of each face: back faces are culled.
 */
public final class SingleSidedStep extends RenderStep {

    private static final SingleSidedStep INSTANCE = new SingleSidedStep();

    private SingleSidedStep() {
    }

    public static SingleSidedStep getInstance() {
        return INSTANCE;
    }

    @Override
    public final void apply(GL10 gl) {
        gl.glEnable(GL10.GL_CULL_FACE);
    }
}
