/*
 * Base per-object render state step; apply does nothing unless a subclass overrides it.
 */
package unnamed;

import javax.microedition.khronos.opengles.GL10;

import min3d.core.SceneObject;

public class RenderStateStep {
    public void apply(GL10 gl, final SceneObject sceneObject) {
    }
}
