/*
 * Holds the GL texture filter mode in one shared instance, reached through getInstance.
 */
package unnamed;

import javax.microedition.khronos.opengles.GL10;

/**
 * GL texture filter modes.
 */
public final class TextureFilter {

    private static final TextureFilter INSTANCE = new TextureFilter();

    public final int linear = GL10.GL_LINEAR;

    /**
     * Private, so the shared instance is the only one.
     */
    private TextureFilter() {
    }

    public static TextureFilter getInstance() {
        return INSTANCE;
    }
}
