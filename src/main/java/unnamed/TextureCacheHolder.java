/*
 * Holds one shared GlTextureCache as the process-wide image loader; reset does nothing.
 */
package unnamed;

public final class TextureCacheHolder {
    private static final ImageLoader instance = new GlTextureCache();

    public static ImageLoader getInstance() {
        return instance;
    }

    public static void reset() {
    }
}
