/*
 * Render step that enables GL_LINE_SMOOTH for lines drawn after it; the private constructor leaves
 * getInstance's single shared instance as the only one.
 */
package unnamed;

import javax.microedition.khronos.opengles.GL10;

/**
 * Draws lines antialiased.
 */
public final class LineSmoothingOnStep extends RenderStep {

    private static final LineSmoothingOnStep INSTANCE = new LineSmoothingOnStep();

    private LineSmoothingOnStep() {
    }

    public static LineSmoothingOnStep getInstance() {
        return INSTANCE;
    }

    @Override
    public final void apply(GL10 gl) {
        gl.glEnable(GL10.GL_LINE_SMOOTH);
    }
}
