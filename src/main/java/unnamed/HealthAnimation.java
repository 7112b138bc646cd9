package unnamed;

/**
 * The "Health Resource": the HUD health icon, which a health bar repeats once per step of health.
 */
public final class HealthAnimation implements RenderableFactory {

  @Override
  public final Drawable build() {
    return new ImageRenderer(
        ImageFactorySelector.getImageFactory().load(HudIconPaths.getInstance().healthIconPath));
  }
}
