/*
 * Per-object step that reads the current GL shade model and calls glShadeModel only when the scene
 * object wants a different one, then records a timing sample.
 */
package unnamed;

import java.nio.IntBuffer;

import javax.microedition.khronos.opengles.GL10;
import javax.microedition.khronos.opengles.GL11;

import min3d.core.SceneObject;

public final class ShadeModelState extends RenderStateStep {
    private final int shadeModelKey = GL11.GL_SHADE_MODEL;
    private final StepTimer frameTimer;
    private IntBuffer valueBuffer;

    public ShadeModelState() {
        this.frameTimer = TimerFactory.getInstance().createTimer();
        this.valueBuffer = IntBuffer.allocate(4);
    }

    @Override
    public final void apply(GL10 gl, final SceneObject sceneObject) {
        // A live query catches shading changed by other code; only the first int is used.
        gl.glGetIntegerv(this.shadeModelKey, this.valueBuffer);
        final int target = sceneObject.getShadeModel();
        if (target != this.valueBuffer.get(0)) {
            gl.glShadeModel(target);
        }

        this.frameTimer.record();
    }
}
