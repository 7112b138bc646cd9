/*
 * An animation set that runs the base init only once and accepts the early action's id as a valid
 * frame.
 */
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
    // isLoaded turns true inside the base init, so repeat calls do nothing.
    if (!isLoaded()) {
      super.init(theme);
    }
  }

  @Override
  public final boolean isReady() {
    FeatureChecker features = FeatureChecker.getInstance();
    DisplayOptions display = DisplayOptions.getInstance();
    AppConfig app = AppConfig.getInstance();

    // Needs both display options and the required option, plus either the preferred or the
    // alternate option.
    return (
        features.isEnabled(display.primaryOption)
        && features.isEnabled(display.secondaryOption)
        && features.isEnabled(app.requiredOption)
        && (features.isEnabled(app.preferredOption)
            || features.isEnabled(app.alternateOption)));
  }

  @Override
  public final boolean isValidFrame(int theme) {
    return (theme == ActionRegistry.getInstance().early.getId() ? true : super.isValidFrame(theme));
  }
}
