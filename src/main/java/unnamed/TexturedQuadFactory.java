/*
 * Image factory that wraps every image in a new TexturedQuad.
 */
package unnamed;

public final class TexturedQuadFactory extends ImageFactory {
    @Override
    public final Image wrapImage(final Image image) {
        return new TexturedQuad(image);
    }
}
