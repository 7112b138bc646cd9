/*
 * Fills the running-game animation table once, advancing the progress screen as it goes. It adds
 * explosion placeholders, a health animation, two HUD icon images, the models of four tank kinds,
 * and the ball, bonus box, mine and tree models. It then calls the base init, which sets the
 * loaded flag, so later init calls return at once. Every key goes through putAnimation, which
 * throws on a reused key, so all key names here must stay distinct.
 */
package unnamed;

/**
 * Animations used while the game is running.
 */
public final class GameAnimations extends AnimationManager {

  /**
   * Passed to each setProgress call and then incremented; reset to 1 at the start of a load.
   */
  private int loadStep = 1;

  public GameAnimations() {
    super("Game TankMassacre 3D OpenGL Animations");
  }


/**
 * Load the models of one object
 * @param kind
 */
  private void loadResources(TankKind kind) {
    ModelCache models = ModelCache.getInstance();
    // Five keys per kind: body and turret as plain model factories, shadow and overlay each
    // wrapped in a one-child CompositeFactory, and the effect as the shared placeholder. Two kinds
    // sharing any of these names would make putAnimation throw.
    putAnimation(kind.name, new ModelAnimationFactory(models.load(kind.name)));
    putAnimation(kind.turretName, new ModelAnimationFactory(models.load(kind.turretName)));
    RenderableFactory[] children = new RenderableFactory[] {
        new ModelAnimationFactory(models.load(kind.shadowName))
    };
    putAnimation(kind.shadowName, new CompositeFactory(children));

    RenderableFactory[] overlayParts = new RenderableFactory[] {
        new ModelAnimationFactory(models.load(kind.overlayName))
      };
    putAnimation(kind.overlayName, new CompositeFactory(overlayParts));
    putAnimation(kind.effectName, PlaceholderAnimation.getInstance());
  }


/**
 * 
 * @param theme
 */
  @Override
  public final void init(int theme) {
    // If anything throws before the base init runs, the flag stays false, and a retry would then
    // throw on the first key that is already stored.
    if (!isLoaded()) {
      String name = String.valueOf(toString());
      name = new StringBuilder(name).append(" Loading: ").toString();
  
      loadStep = 1;
      ProgressScreen progress = ProgressScreen.getInstance();
      // Steps are reported against a total of 120; the eight calls in this method pass steps 1
      // through 8.
      progress.setProgress(120, name, loadStep++);
  
      ImageLoader textures = TextureCacheHolder.getInstance();
      ModelCache models = ModelCache.getInstance();
      progress.setProgress(120, name, loadStep++);
  
      Tracer tracer = Tracer.getInstance();
  
      tracer.getClass();
      putAnimation("/explosion_sprite_60_by_60.png", PlaceholderAnimation.getInstance());
      progress.setProgress(120, name, loadStep++);

      tracer.getClass();
      putAnimation("/explosion_sprite_30_by_30.png", PlaceholderAnimation.getInstance());
      progress.setProgress(120, name, loadStep++);

      tracer.getClass();
      putAnimation("/explosion_sprite_15_by_15.png", PlaceholderAnimation.getInstance());
      progress.setProgress(120, name, loadStep++);

      putAnimation("Health Resource", new HealthAnimation());
      progress.setProgress(120, name, loadStep++);

      Tracer tileTracer = Tracer.getInstance();
      tileTracer.getClass();
      // The two tile sheets only go into the texture cache; no animation key is registered for
      // them.
      textures.load("/tiles_64_by_64_transparent.png");
      tileTracer.getClass();
      textures.load("/tiles_4_by_4_transparent.png");
  
      HudIconPaths hudIcons = HudIconPaths.getInstance();
      progress.setProgress(120, name, loadStep++);
  
      hudIcons.getClass();
      hudIcons.getClass();
      String file = "/hud_health_10_by_10.png";
      Image image = textures.load(file);
      // Each HUD icon is keyed by its own file path and wraps the loaded image.
      putAnimation(file, new SharedImageFactory(image));
      progress.setProgress(120, name, loadStep++);

      hudIcons.getClass();
      hudIcons.getClass();
      file = "/hud_life_10_by_10.png";
      image = textures.load(file);
      putAnimation(file, new SharedImageFactory(image));
  
      TankKindC kindC = TankKindC.getInstance();
      TankKindA kindA = TankKindA.getInstance();
      TankKindB kindB = TankKindB.getInstance();
      TankKindD kindD = TankKindD.getInstance();
  
      ResourceNamer blackBall = BlackBallSprite.getInstance();
      MineAssets mineFactory = EmptyLayer.getInstance();
      BonusBoxSprite bonusBox = BonusBoxSprite.getInstance();
      TreeSprite tree = TreeSprite.getInstance();
  
      loadResources(kindC);
      loadResources(kindA);
      loadResources(kindB);
      loadResources(kindD);
  
      putAnimation(blackBall.name, new ModelAnimationFactory(models.load(blackBall.name)));

      // The bonus box, mine and tree each store one factory object under two keys, their model
      // name and a drop-icon path.
      ModelAnimationFactory animation = new ModelAnimationFactory(models.load(bonusBox.name));
      putAnimation(bonusBox.name, animation);
      bonusBox.getClass();
      putAnimation("/bonus_box_drop_icon_5_by_5.png", animation);

      ModelAnimationFactory mineAnimation = new ModelAnimationFactory(models.load(mineFactory.name));
      putAnimation(mineFactory.name, mineAnimation);
      mineFactory.getClass();
      putAnimation("/mine_drop_icon_20_by_20.png", mineAnimation);

      ModelAnimationFactory treeAnimation = new ModelAnimationFactory(models.load(tree.name));
      putAnimation(tree.name, treeAnimation);
      tree.getClass();
      putAnimation("/tree_drop_icon_20_by_20.png", treeAnimation);

      // Runs last, so the loaded flag is set only after every key is stored.
      super.init(theme);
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
}
