/*
 * Image loader that loads each source through the default loader, wraps it with the registered
 * image factory, keeps it in a list and queues it on the render queue for texture creation.
 * reloadAll stores the given context and calls reload on every kept image, newest first. Each kept
 * image must be a TextureImage or that cast throws, and the wrapped image must implement
 * GlReloadable for the queue cast.
 */
package unnamed;

import java.io.InputStream;

import javax.microedition.khronos.opengles.GL10;

public final class GlTextureCache extends ImageLoader {
    private GL10 gl;
    private final ObjectList images = new ObjectList();

    protected GlTextureCache() {
    }

    @Override
    protected final Image createImage(Object source, InputStream is) {
        final Image loadedImage = ImageFactoryRegistry.getInstance().getImageFactory().wrapImage(DefaultImageLoader.getInstance().load(source));
        this.images.add(loadedImage);
        // Loaded while a context stands, it gets its texture at the next frame.
        RenderQueue.getInstance().enqueue((GlReloadable) loadedImage);
        return loadedImage;
    }

    public final void reloadAll(GL10 gl) {
        final String message = new StringBuilder("Start: ").append(this.images).toString();
        ConfigStore.record(null);
        this.gl = gl;
        for (int i = this.images.size() - 1; i >= 0; --i) {
            ((TextureImage) this.images.get(i)).reload(this.gl);
        }
    }
}
