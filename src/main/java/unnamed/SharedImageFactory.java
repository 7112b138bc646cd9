package unnamed;

/**
 * Hands out one drawable showing a single Image.
 */
public final class SharedImageFactory extends SharedDrawableFactory {

  public SharedImageFactory(Image image) {
    // The image is wrapped in an ImageRenderer, so the drawable always shows one fixed frame.
    super(new ImageRenderer(image));
  }
}
