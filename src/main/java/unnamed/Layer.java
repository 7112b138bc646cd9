package unnamed;

/**
 * Hands out the one drawable it was given, to every user.
 */
public class Layer implements RenderableFactory {

  private final Drawable2 drawable;

  public Layer(Drawable2 drawable) {
    this.drawable = drawable;
  }

  @Override
  public final Drawable2 build() {
    return drawable;
  }
}
