package unnamed;

import javax.microedition.khronos.opengles.GL10;

/**
 * The GL shade model of scene objects: colours blend across each face.
 */
public final class ShadeModel {

    private static final ShadeModel INSTANCE = new ShadeModel();

    public final int smooth = GL10.GL_SMOOTH;

    private ShadeModel() {
    }

    public static ShadeModel getInstance() {
        return INSTANCE;
    }
}
