/*
 * Per-object render state step that makes GL_COLOR_MATERIAL match the scene object's flag, then
 * records a timing sample. It reads the current GL value on each call and calls glEnable or
 * glDisable only when that value differs from the object's wish.
 */
package unnamed;

import java.nio.IntBuffer;

import javax.microedition.khronos.opengles.GL10;

import min3d.core.SceneObject;

public final class ColorMaterialState extends RenderStateStep {
    private final int colorMaterialKey = GL10.GL_COLOR_MATERIAL;
    private final StepTimer frameTimer;
    private boolean colorMaterialEnabled;
    private IntBuffer valueBuffer;

    public ColorMaterialState() {
        this.frameTimer = TimerFactory.getInstance().createTimer();
        this.valueBuffer = IntBuffer.allocate(4);
    }

    @Override
    public final void apply(GL10 gl, final SceneObject sceneObject) {
        // Queries live GL state rather than trusting the cached field, so changes made by other
        // code are seen; only element 0 of the buffer is used.
        gl.glGetIntegerv(this.colorMaterialKey, this.valueBuffer);
        this.colorMaterialEnabled = this.valueBuffer.get(0) != 0;
        final boolean colorMaterialEnabledTarget = sceneObject.isColorMaterialEnabled();
        if (colorMaterialEnabledTarget != this.colorMaterialEnabled) {
            if (colorMaterialEnabledTarget) {
                gl.glEnable(this.colorMaterialKey);
            } else {
                gl.glDisable(this.colorMaterialKey);
            }
        }

        this.frameTimer.record();
    }
}
