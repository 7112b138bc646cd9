package unnamed;

import java.nio.IntBuffer;

import javax.microedition.khronos.opengles.GL10;

import min3d.core.SceneObject;

/**
 * Switches GL_COLOR_MATERIAL (2903) to match the scene object.
 */
public final class ColorMaterialState extends RenderStateStep {
    private final int colorMaterialKey = 2903;
    private final StepTimer frameTimer;
    private boolean colorMaterialEnabled;
    private IntBuffer valueBuffer;

    public ColorMaterialState() {
        this.frameTimer = TimerFactory.getInstance().createTimer();
        this.valueBuffer = IntBuffer.allocate(4);
    }

    @Override
    public final void apply(GL10 gl, final SceneObject sceneObject) {
        // State is read back from GL on every call, not cached, so GL is touched only when the
        // actual state differs.
        gl.glGetIntegerv(2903, this.valueBuffer);
        this.colorMaterialEnabled = this.valueBuffer.get(0) != 0;
        final boolean colorMaterialEnabledTarget = sceneObject.isColorMaterialEnabled();
        if (colorMaterialEnabledTarget != this.colorMaterialEnabled) {
            if (colorMaterialEnabledTarget) {
                gl.glEnable(2903);
            } else {
                gl.glDisable(2903);
            }
        }

        this.frameTimer.record();
    }
}
