/*
 * Enables GL point smoothing; the private constructor makes getInstance's shared object the only
 * one.
 */
package unnamed;

import javax.microedition.khronos.opengles.GL10;

/**
 * Draws points as round dots.
 */
public final class PointSmoothingOnStep extends RenderStep {

    private static final PointSmoothingOnStep INSTANCE = new PointSmoothingOnStep();

    private PointSmoothingOnStep() {
    }

    public static PointSmoothingOnStep getInstance() {
        return INSTANCE;
    }

    @Override
    public final void apply(GL10 gl) {
        // The setting stays in GL state until PointSmoothingOffStep disables it.
        gl.glEnable(GL10.GL_POINT_SMOOTH);
    }
}
