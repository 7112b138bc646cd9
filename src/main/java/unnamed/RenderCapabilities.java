package unnamed;

import javax.microedition.khronos.opengles.GL10;
import javax.microedition.khronos.opengles.GL11;

/**
 * Whether the GL context keeps meshes in buffer objects (VBOs), which OpenGL ES 1.1 has and 1.0
 * lacks. Until a surface is created nothing is known, so objects made before that use client
 * arrays.
 */
public final class RenderCapabilities {

    private static final RenderCapabilities INSTANCE = new RenderCapabilities();

    // Set on the GL thread, read wherever scene objects are built.
    private volatile boolean supported;

    private RenderCapabilities() {
    }

    public static RenderCapabilities getInstance() {
        return INSTANCE;
    }

    /**
     * Called when a GL surface is created; the version string reads like "OpenGL ES-CM 1.1".
     */
    public final void detect(final GL10 gl) {
        final String version = gl.glGetString(GL10.GL_VERSION);
        supported = gl instanceof GL11 && version != null && !version.contains("1.0");
    }

    public final boolean isSupported() {
        return supported;
    }
}
