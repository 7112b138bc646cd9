/*
 * Base image factory whose wrapImage returns null; subclasses do the actual wrapping.
 */
package unnamed;

public class ImageFactory {
    public Image wrapImage(final Image image) {
        return null;
    }
}
