package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.util.Hashtable;

/**
 * Loads images by resource name and keeps each one, so a name is read from the resources once.
 */
public abstract class ImageLoader {
    private final Hashtable<Object, Image> cache = new Hashtable<>();

    protected ImageLoader() {
    }

    /**
     * Returns the cached image, or opens the named resource and lets createImage build it.
     */
    public final synchronized Image load(final Object key) {
        Image image = this.cache.get(key);
        if (image == null) {
            final InputStream is = AppContextProvider.getInstance().openResource(key.toString());
            try {
                image = this.createImage(key, is);
            } finally {
                try {
                    is.close();
                } catch (IOException e) {
                    ConfigStore.record(ExceptionInfo.create("Exception", this, "load", e));
                }
            }
            this.cache.put(key, image);
        }
        return image;
    }

    protected abstract Image createImage(Object key, InputStream is);

    /**
     * Images put here directly (e.g. the activity's "ProgressImage") are found by load.
     */
    public final Hashtable<Object, Image> getCache() {
        return this.cache;
    }
}
