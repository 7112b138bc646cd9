/*
 * Holds GL10 primitive constants as fields of one shared object; the private constructor leaves
 * getInstance as the only way to reach them, so every caller sees the same values.
 */
package unnamed;

import javax.microedition.khronos.opengles.GL10;

/**
 * The GL primitive a mesh is drawn as.
 */
public final class RenderType {

    private static final RenderType INSTANCE = new RenderType();

    public final int points = GL10.GL_POINTS;
    public final int lines = GL10.GL_LINES;
    public final int lineLoop = GL10.GL_LINE_LOOP;
    public final int lineStrip = GL10.GL_LINE_STRIP;
    public final int triangles = GL10.GL_TRIANGLES;

    private RenderType() {
    }

    public static RenderType getInstance() {
        return INSTANCE;
    }
}
