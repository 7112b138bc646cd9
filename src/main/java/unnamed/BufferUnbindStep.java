/*
 * Unbinds whatever buffer objects are bound to the array and element array targets, so later draws
 * read client-side arrays.
 */
package unnamed;

import javax.microedition.khronos.opengles.GL10;
import javax.microedition.khronos.opengles.GL11;

public final class BufferUnbindStep extends RenderStep {
    @Override
    public final void apply(GL10 gl) {
        final GL11 gl11 = (GL11) gl;
        gl11.glBindBuffer(GL11.GL_ARRAY_BUFFER, 0);
        gl11.glBindBuffer(GL11.GL_ELEMENT_ARRAY_BUFFER, 0);
    }
}
