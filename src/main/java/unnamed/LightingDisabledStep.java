/*
 * Render step that turns GL lighting off for the draws after it; the private constructor leaves
 * getInstance's single shared instance as the only one.
 */
package unnamed;

import javax.microedition.khronos.opengles.GL10;

/**
 * Draws the object in its own colours, unlit.
 */
public final class LightingDisabledStep extends RenderStep {

    private static final LightingDisabledStep INSTANCE = new LightingDisabledStep();

    private LightingDisabledStep() {
    }

    public static LightingDisabledStep getInstance() {
        return INSTANCE;
    }

    @Override
    public final void apply(GL10 gl) {
        gl.glDisable(GL10.GL_LIGHTING);
    }
}
