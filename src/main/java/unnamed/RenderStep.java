/*
 * Base render step with a no-op apply taking only the GL context; subclasses add the work.
 */
package unnamed;

import javax.microedition.khronos.opengles.GL10;

public class RenderStep {
    public RenderStep() {
    }

    public void apply(GL10 gl) {
    }
}
