/*
 * Binds the mesh's colour data as an array buffer through its vertex source, then aims GL's colour
 * array at that buffer and enables it.
 */
package unnamed;

import javax.microedition.khronos.opengles.GL10;
import javax.microedition.khronos.opengles.GL11;

import min3d.core.ColorBuffer;
import min3d.core.SceneObject;

/**
 * Colours the object per vertex from its vertex buffer object, four unsigned bytes a vertex.
 */
public final class BufferedColorsStep extends RenderStep {

    private final SceneObject mesh;

    public BufferedColorsStep(final SceneObject mesh) {
        this.mesh = mesh;
    }

    @Override
    public final void apply(GL10 gl) {
        final GL11 gl11 = (GL11) gl;
        final ColorBuffer colors = mesh.getVertexData().getColors();
        mesh.getVertexSource().bind(gl11, GeometrySource.COLORS, GL11.GL_ARRAY_BUFFER, colors.getBuffer(),
                colors.getSize() * 4);
        // While a buffer is bound, the last argument is a byte offset into it, so 0 reads from its
        // start, and stride 0 means the colours are tightly packed.
        gl11.glColorPointer(4, GL10.GL_UNSIGNED_BYTE, 0, 0);
        gl11.glEnableClientState(GL10.GL_COLOR_ARRAY);
    }
}
