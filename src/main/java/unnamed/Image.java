package unnamed;

import android.graphics.Bitmap;

/**
 * An image as the drawing code sees it: an Android Bitmap and its size.
 */
public class Image {
    private final Bitmap bitmap;

    public Image(final Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    /**
     * Shares the bitmap of the given image; TextureImage wraps a loaded image this way.
     */
    public Image(final Image image) {
        this(image.getBitmap());
    }

    public final int getWidth() {
        return this.bitmap.getWidth();
    }

    public final int getHeight() {
        return this.bitmap.getHeight();
    }

    public final Bitmap getBitmap() {
        return this.bitmap;
    }
}
