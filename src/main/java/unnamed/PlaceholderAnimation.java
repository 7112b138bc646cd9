package unnamed;

/**
 * Stands in for an animation that has no art: one frame that draws nothing. Having no state, it is
 * its own drawable, shared by every user.
 */
public final class PlaceholderAnimation extends Drawable implements RenderableFactory {

  private static final PlaceholderAnimation INSTANCE = new PlaceholderAnimation();

  private PlaceholderAnimation() {
  }

  public static PlaceholderAnimation getInstance() {
    return INSTANCE;
  }

  @Override
  public final Drawable build() {
    return this;
  }

  @Override
  public final void update() {
  }
}
