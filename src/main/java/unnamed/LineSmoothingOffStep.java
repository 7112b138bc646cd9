/*
 * Render step that disables GL_LINE_SMOOTH for lines drawn after it; the private constructor
 * leaves getInstance's single shared instance as the only one.
 */
package unnamed;

import javax.microedition.khronos.opengles.GL10;

/**
 * Draws lines without antialiasing.
 */
public final class LineSmoothingOffStep extends RenderStep {

    private static final LineSmoothingOffStep INSTANCE = new LineSmoothingOffStep();

    private LineSmoothingOffStep() {
    }

    public static LineSmoothingOffStep getInstance() {
        return INSTANCE;
    }

    @Override
    public final void apply(GL10 gl) {
        gl.glDisable(GL10.GL_LINE_SMOOTH);
    }
}
