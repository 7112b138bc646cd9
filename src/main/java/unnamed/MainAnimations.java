package unnamed;

/**
 * Tile animations, loaded once per theme.
 */
public final class MainAnimations extends AnimationManager {

  private final int loadTotal;
  private int loadStep;

  private boolean[] loaded2;

  public MainAnimations() {
    super("TankMassacre 3D OpenGL Animations");
    // 120 progress steps in total; each theme load advances six of them.
    loadTotal = 120;
    loadStep = 1;

    // One flag per theme index from 0 to 10; a higher id, such as the game's load action, loads
    // no tiles in init.
    loaded2 = new boolean[11];
  }

/**
 * 
 * @param theme
 */
  @Override
  public final void init(int theme) {
    // Sprites are loaded on every call, before the per-theme check.
    loadSprites(TextureCacheHolder.getInstance(), theme);

    String name = String.valueOf(toString());

    name = new StringBuilder(name).append(" Loading: ").toString();

    loadStep = 1;
    TileSetRegistry eBlock = TileSetRegistry.getInstance();
    // A theme of 0 or below loads nothing; each positive theme loads its tiles at most once.
    if (theme > 0 && theme < loaded2.length && !loaded2[theme]) {
      ProgressScreen p = ProgressScreen.getInstance();

      ModelCache s = ModelCache.getInstance();

      Tracer eTheme = Tracer.getInstance();

      p.setProgress(loadTotal, name, loadStep++);
      eTheme.getClass();
      eTheme.getClass();
      putAnimation("/dirt", new ModelAnimationFactory(s.load("/dirt")));
      p.setProgress(loadTotal, name, loadStep++);
      eTheme.getClass();
      ModelAnimationFactory fillerFactory = new ModelAnimationFactory(s.load("/grass"));
      eTheme.getClass();
      putAnimation("/grass", fillerFactory);
      p.setProgress(loadTotal, name, loadStep++);
      RenderableFactory[] themes = new RenderableFactory[2];
      eTheme.getClass();
      themes[0] = new ModelAnimationFactory(s.load("/brick_wall_1"));
      // The grass factory is the second child of every wall. CompositeRenderer walks from the last
      // child, so the grass is drawn before the wall.
      themes[1] = fillerFactory;
      eTheme.getClass();
      putAnimation("/brick_wall_1", new CompositeFactory(themes));
      p.setProgress(loadTotal, name, loadStep++);
      themes = new RenderableFactory[2];
      eTheme.getClass();
      themes[0] = new ModelAnimationFactory(s.load("/brick_wall_2"));
      themes[1] = fillerFactory;
      eTheme.getClass();
      putAnimation("/brick_wall_2", new CompositeFactory(themes));
      p.setProgress(loadTotal, name, loadStep++);
      themes = new RenderableFactory[2];
      eTheme.getClass();
      themes[0] = new ModelAnimationFactory(s.load("/brick_wall_3"));
      themes[1] = fillerFactory;
      eTheme.getClass();
      putAnimation("/brick_wall_3", new CompositeFactory(themes));
  
      p.setProgress(loadTotal, name, loadStep++);
      themes = new RenderableFactory[2];
      eTheme.getClass();
      themes[0] = new ModelAnimationFactory(s.load("/brick_wall_4"));
      themes[1] = fillerFactory;

      eTheme.getClass();
      putAnimation("/brick_wall_4", new CompositeFactory(themes));

      // The BlockTheme is registered before the theme is flagged as loaded.
      eBlock.set(theme, new BlockTheme());
      loaded2[theme] = true;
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
    // Every theme from 1 to 2147483546 is valid; any other value falls back to the base class
    // check.
    return (theme > 0 && theme < 2147483547 ? true : super.isValidFrame(theme));
  }
}
