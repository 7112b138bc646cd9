package unnamed;

import java.nio.Buffer;

import javax.microedition.khronos.opengles.GL11;

/**
 * The GL buffer objects (VBOs) that hold one mesh's arrays. A deep copy shares its source's, so the
 * arrays go to GL once for all copies. An array is uploaded the first time it is drawn; until then
 * its id is 0.
 */
public final class GeometrySource {

    public static final int VERTICES = 0;
    public static final int UVS = 1;
    public static final int COLORS = 2;
    public static final int FACES = 3;

    private final int[] ids = new int[4];

    /**
     * Binds the buffer of one array to target, first creating it from data (bytes long) if this
     * source has none yet.
     */
    public final void bind(final GL11 gl, final int array, final int target, final Buffer data, final int bytes) {
        if (ids[array] == 0) {
            gl.glGenBuffers(1, ids, array);
            gl.glBindBuffer(target, ids[array]);
            data.position(0);
            gl.glBufferData(target, bytes, data, GL11.GL_STATIC_DRAW);
        } else {
            gl.glBindBuffer(target, ids[array]);
        }
    }

    @Override
    public final String toString() {
        return "GeometrySource: vertices: " + ids[VERTICES] + " uvs: " + ids[UVS] + " colors: " + ids[COLORS]
                + " faces: " + ids[FACES];
    }
}
