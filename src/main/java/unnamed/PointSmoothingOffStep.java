/*
 * Disables GL point smoothing; the private constructor makes getInstance's shared object the only
 * one.
 */
package unnamed;

import javax.microedition.khronos.opengles.GL10;

/**
 * Draws points as squares.
 */
public final class PointSmoothingOffStep extends RenderStep {

    private static final PointSmoothingOffStep INSTANCE = new PointSmoothingOffStep();

    private PointSmoothingOffStep() {
    }

    public static PointSmoothingOffStep getInstance() {
        return INSTANCE;
    }

    @Override
    public final void apply(GL10 gl) {
        // GL keeps this state until PointSmoothingOnStep enables it again.
        gl.glDisable(GL10.GL_POINT_SMOOTH);
    }
}
