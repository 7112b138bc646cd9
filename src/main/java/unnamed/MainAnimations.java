/*
 * Loads the tile models for one theme and registers a BlockTheme for it in the tile set registry.
 * The models are dirt, grass and four brick walls, and each wall is composed with the shared grass
 * factory. A per-theme flag array keeps each theme to a single load, while loadSprites runs on
 * every init call. This init never calls the base init, so isLoaded stays false for this set.
 */
package unnamed;

/**
 * Tile animations, loaded once per theme.
 */
public final class MainAnimations extends AnimationManager {

  private final int loadTotal;
  private int loadStep;

  private boolean[] loadedThemes;

  public MainAnimations() {
    super("TankMassacre 3D OpenGL Animations");
    loadTotal = 120;
    loadStep = 1;

    // One flag per theme index from 0 to 10; a higher id, such as the game's load action, loads
    // no tiles in init.
    loadedThemes = new boolean[11];
  }

/**
 * 
 * @param theme
 */
  @Override
  public final void init(int theme) {
    loadSprites(TextureCacheHolder.getInstance(), theme);

    String name = String.valueOf(toString());

    name = new StringBuilder(name).append(" Loading: ").toString();

    // Restarts progress at step 1 for each call, so every load reports steps 1 through 6.
    loadStep = 1;
    TileSetRegistry tileSets = TileSetRegistry.getInstance();
    // Theme 0, negative ids and ids of 11 or more skip loading. For example, init(3) loads once; a
    // second init(3) finds loadedThemes[3] set and only reruns loadSprites.
    if (theme > 0 && theme < loadedThemes.length && !loadedThemes[theme]) {
      ProgressScreen progress = ProgressScreen.getInstance();

      ModelCache models = ModelCache.getInstance();

      Tracer tracer = Tracer.getInstance();

      progress.setProgress(loadTotal, name, loadStep++);
      tracer.getClass();
      tracer.getClass();
      putAnimation("/dirt", new ModelAnimationFactory(models.load("/dirt")));
      progress.setProgress(loadTotal, name, loadStep++);
      tracer.getClass();
      ModelAnimationFactory fillerFactory = new ModelAnimationFactory(models.load("/grass"));
      tracer.getClass();
      putAnimation("/grass", fillerFactory);
      progress.setProgress(loadTotal, name, loadStep++);
      // Wall model first, shared grass second; CompositeRenderer walks its children from the end,
      // so grass is drawn before the wall.
      RenderableFactory[] wallParts = new RenderableFactory[2];
      tracer.getClass();
      wallParts[0] = new ModelAnimationFactory(models.load("/brick_wall_1"));
      wallParts[1] = fillerFactory;
      tracer.getClass();
      putAnimation("/brick_wall_1", new CompositeFactory(wallParts));
      progress.setProgress(loadTotal, name, loadStep++);
      wallParts = new RenderableFactory[2];
      tracer.getClass();
      wallParts[0] = new ModelAnimationFactory(models.load("/brick_wall_2"));
      wallParts[1] = fillerFactory;
      tracer.getClass();
      putAnimation("/brick_wall_2", new CompositeFactory(wallParts));
      progress.setProgress(loadTotal, name, loadStep++);
      wallParts = new RenderableFactory[2];
      tracer.getClass();
      wallParts[0] = new ModelAnimationFactory(models.load("/brick_wall_3"));
      wallParts[1] = fillerFactory;
      tracer.getClass();
      putAnimation("/brick_wall_3", new CompositeFactory(wallParts));
  
      progress.setProgress(loadTotal, name, loadStep++);
      wallParts = new RenderableFactory[2];
      tracer.getClass();
      wallParts[0] = new ModelAnimationFactory(models.load("/brick_wall_4"));
      wallParts[1] = fillerFactory;

      tracer.getClass();
      putAnimation("/brick_wall_4", new CompositeFactory(wallParts));

      // The flag is set only after every put succeeds, so a failure partway leaves the theme
      // unmarked.
      tileSets.set(theme, new BlockTheme());
      loadedThemes[theme] = true;
    }
  }


  @Override
  public final boolean isReady() {
    FeatureChecker features = FeatureChecker.getInstance();
    DisplayOptions display = DisplayOptions.getInstance();
    AppConfig app = AppConfig.getInstance();

    return (
        features.isEnabled(display.primaryOption)
        && features.isEnabled(display.secondaryOption)
        && features.isEnabled(app.requiredOption)
        && (features.isEnabled(app.preferredOption)
            || features.isEnabled(app.alternateOption)));
  }


  @Override
  public final boolean isValidFrame(int theme) {
    // Any id from 1 up to just below the bound is valid without the base check; zero, negatives
    // and larger ids fall back to the game-id comparison.
    return (theme > 0 && theme < 2147483547 ? true : super.isValidFrame(theme));
  }
}
