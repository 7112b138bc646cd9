package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.InputStream;

/**
 * Decodes the named raw resources into plain bitmaps.
 */
public final class DefaultImageLoader extends ImageLoader {
    private static final DefaultImageLoader INSTANCE = new DefaultImageLoader();

    private DefaultImageLoader() {
    }

    public static DefaultImageLoader getInstance() {
        return INSTANCE;
    }

    @Override
    protected final Image createImage(final Object key, final InputStream is) {
        final Bitmap bitmap = BitmapFactory.decodeStream(is);
        // A null bitmap would only fail later, far from the name that caused it.
        if (bitmap == null) {
            throw new IllegalArgumentException("Not an image: " + key);
        }
        return new Image(bitmap);
    }
}
