/*
 * Render step that turns GL lighting on for the draws after it; the private constructor leaves
 * getInstance's single shared instance as the only one.
 */
package unnamed;

import javax.microedition.khronos.opengles.GL10;

/**
 * Lights the object with the scene's lights.
 */
public final class LightingEnabledStep extends RenderStep {

    private static final LightingEnabledStep INSTANCE = new LightingEnabledStep();

    private LightingEnabledStep() {
    }

    public static LightingEnabledStep getInstance() {
        return INSTANCE;
    }

    @Override
    public final void apply(GL10 gl) {
        gl.glEnable(GL10.GL_LIGHTING);
    }
}
