package unnamed;

import android.opengl.GLUtils;

import javax.microedition.khronos.opengles.GL10;

/**
 * The texture work of the GL thread. A texture being made stages its image (reset, submit) and
 * then has its pixels uploaded (enqueue with the context). Whatever needs a context to load into,
 * like a sprite shown while none is at hand, waits in the queue and is loaded with the next one.
 */
public final class RenderQueue {

    private static final RenderQueue INSTANCE = new RenderQueue();

    /** Images whose pixels go to their textures at the next upload. */
    private static final ObjectList staged = new ObjectList();

    /** Waiting for a GL context; each is queued once. */
    private final ObjectList pending = new ObjectList();

    private RenderQueue() {
    }

    public static RenderQueue getInstance() {
        return INSTANCE;
    }

    /**
     * Starts the staging for a new texture; images staged for a texture that was never uploaded
     * are dropped.
     */
    public static void reset() {
        staged.clear();
    }

    public static void submit(final TextureImage image) {
        if (!staged.contains(image)) {
            staged.add(image);
        }
    }

    /**
     * Queues something to be loaded into the next GL context that comes by.
     */
    public final void enqueue(final GlReloadable reloadable) {
        synchronized (this.pending) {
            if (!this.pending.contains(reloadable)) {
                this.pending.add(reloadable);
            }
        }
    }

    /**
     * On the GL thread, with the image's texture just made and bound: uploads its pixels if it was
     * staged, then loads what waited (load).
     */
    public final void enqueue(final GL10 gl, final TextureImage image) {
        if (staged.remove(image)) {
            GLUtils.texImage2D(GL10.GL_TEXTURE_2D, 0, image.getBitmap(), 0);
        }
        this.load(gl);
    }

    /**
     * On the GL thread: loads everything that waited for a context into this one. The renderer
     * calls it each frame, for images loaded while its context already stands.
     */
    public final void load(final GL10 gl) {
        final Object[] waiting;
        synchronized (this.pending) {
            waiting = this.pending.toArray();
            this.pending.clear();
        }
        for (int i = 0; i < waiting.length; i++) {
            ((GlReloadable) waiting[i]).reload(gl);
        }
    }
}
