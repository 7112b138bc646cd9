package unnamed;

import javax.microedition.khronos.opengles.GL10;
import javax.microedition.khronos.opengles.GL11;

import min3d.core.FaceData;
import min3d.core.SceneObject;

/**
 * Draws the object's faces from its index buffer object, then unbinds the buffers so that the
 * next object's client arrays are read from memory again.
 */
public class BufferedDrawStep extends RenderStep {

    private final SceneObject mesh;

    private final RenderStep unbind = new BufferUnbindStep();

    public BufferedDrawStep(final SceneObject mesh) {
        this.mesh = mesh;
    }

    @Override
    public final void apply(GL10 gl) {
        final GL11 gl11 = (GL11) gl;
        final FaceData faces = mesh.getFaces();
        // As in ElementDrawState: a range counts faces of three unsigned shorts (2 bytes) each.
        int first = 0;
        int count = faces.size();
        if (faces.hasRenderRange()) {
            first = faces.getRenderOffset();
            count = faces.getRenderCount();
        }
        mesh.getVertexSource().bind(gl11, GeometrySource.FACES, GL11.GL_ELEMENT_ARRAY_BUFFER, faces.getBuffer(),
                faces.size() * 3 * 2);
        gl11.glDrawElements(mesh.getRenderType(), count * 3, GL10.GL_UNSIGNED_SHORT, first * 3 * 2);
        unbind.apply(gl);
    }
}
