package unnamed;

/**
 * Animations loaded before the game starts.
 */
public final class EarlyAnimations extends AnimationManager {

  public EarlyAnimations() {
    super("Early TankMassacre 3D OpenGL Animations");
  }

  @Override
  public final void init(int theme) {
    // Loads at most once; later calls return at once whatever theme they pass.
    if (!isLoaded()) {
      super.init(theme);
    }
  }

  @Override
  public final boolean isReady() {
    FeatureChecker g = FeatureChecker.getInstance();
    DisplayOptions main = DisplayOptions.getInstance();
    AppConfig app = AppConfig.getInstance();

    return (
        g.isEnabled(main.primaryOption)
        && g.isEnabled(main.secondaryOption)
        && g.isEnabled(app.requiredOption)
        && (g.isEnabled(app.preferredOption)
            || g.isEnabled(app.alternateOption)));
  }

  @Override
  public final boolean isValidFrame(int theme) {
    // Accepts the early action's id as well as every id the base class accepts.
    return (theme == ActionRegistry.getInstance().early.getId() ? true : super.isValidFrame(theme));
  }
}
