package unnamed;

/**
 * Hands out the one drawable it was given, to every user.
 */
public class SharedDrawableFactory implements RenderableFactory {

  private final Drawable drawable;

  public SharedDrawableFactory(Drawable drawable) {
    this.drawable = drawable;
  }

  @Override
  public final Drawable build() {
    return drawable;
  }
}
