package unnamed;

/**
 * Layer showing a single Image.
 */
public final class ImageLayer extends Layer {

  public ImageLayer(Image image) {
    // The image is wrapped in an ImageRenderer, so the layer always shows one fixed frame.
    super(new ImageRenderer(image));
  }
}
