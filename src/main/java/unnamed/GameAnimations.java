package unnamed;

/**
 * Animations used while the game is running.
 */
public final class GameAnimations extends AnimationManager {

  /**
   * Progress step counter, reset to 1 at the start of each load.
   */
  private int loadStep = 1;

  public GameAnimations() {
    super("Game TankMassacre 3D OpenGL Animations");
  }


/**
 * Load the models of one object
 * @param aFactory
 */
  private void loadResources(TankKind aFactory) {
    // Registers five names per object; the effect name gets the shared placeholder. A name already
    // used by another object makes putAnimation throw.
    ModelCache s = ModelCache.getInstance();
    putAnimation(aFactory.name, new ModelAnimationFactory(s.load(aFactory.name)));
    putAnimation(aFactory.partName, new ModelAnimationFactory(s.load(aFactory.partName)));
    RenderableFactory[] children = new RenderableFactory[] {
        new ModelAnimationFactory(s.load(aFactory.layerName))
    };
    putAnimation(aFactory.layerName, new CompositeFactory(children));

    RenderableFactory[] r2 = new RenderableFactory[] {
        new ModelAnimationFactory(s.load(aFactory.overlayName))
      };
    putAnimation(aFactory.overlayName, new CompositeFactory(r2));
    putAnimation(aFactory.effectName, PlaceholderAnimation.getInstance());
  }


/**
 * 
 * @param theme
 */
  @Override
  public final void init(int theme) {
    // Loads only once, because super.init at the end sets the loaded flag. If a load fails part
    // way, a retry throws on the first key that is already stored.
    if (!isLoaded()) {
      String name = String.valueOf(toString());
      name = new StringBuilder(name).append(" Loading: ").toString();
  
      loadStep = 1;
      ProgressScreen p = ProgressScreen.getInstance();
      // Each call reports one more step out of a fixed total of 120.
      p.setProgress(120, name, loadStep++);
  
      ImageLoader t = TextureCacheHolder.getInstance();
      ModelCache s = ModelCache.getInstance();
      p.setProgress(120, name, loadStep++);
  
      Tracer eTheme = Tracer.getInstance();
  
      eTheme.getClass();
      // The explosion sprites are registered as placeholders, not as loaded images.
      putAnimation("/explosion_sprite_60_by_60.png", PlaceholderAnimation.getInstance());
      p.setProgress(120, name, loadStep++);

      eTheme.getClass();
      putAnimation("/explosion_sprite_30_by_30.png", PlaceholderAnimation.getInstance());
      p.setProgress(120, name, loadStep++);

      eTheme.getClass();
      putAnimation("/explosion_sprite_15_by_15.png", PlaceholderAnimation.getInstance());
      p.setProgress(120, name, loadStep++);

      putAnimation("Health Resource", new HealthAnimation());
      p.setProgress(120, name, loadStep++);

      Tracer tTheme = Tracer.getInstance();
      tTheme.getClass();
      // The tile images are only loaded into the texture cache here; no animation is registered
      // for them.
      t.load("/tiles_64_by_64_transparent.png");
      tTheme.getClass();
      t.load("/tiles_4_by_4_transparent.png");
  
      HudIconPaths m = HudIconPaths.getInstance();
      p.setProgress(120, name, loadStep++);
  
      m.getClass();
      m.getClass();
      String file = "/hud_health_10_by_10.png";
      Image image = t.load(file);
      putAnimation(file, new ImageLayer(image));
      p.setProgress(120, name, loadStep++);

      m.getClass();
      m.getClass();
      file = "/hud_life_10_by_10.png";
      image = t.load(file);
      putAnimation(file, new ImageLayer(image));
  
      TankKindC c = TankKindC.getInstance();
      TankKindA a = TankKindA.getInstance();
      TankKindB b = TankKindB.getInstance();
      TankKindD d = TankKindD.getInstance();
  
      ResourceNamer dot = BlackBallSprite.getInstance();
      MineAssets mineFactory = EmptyLayer.getInstance();
      BonusBoxSprite bb = BonusBoxSprite.getInstance();
      TreeSprite tree = TreeSprite.getInstance();
  
      // Each tank kind adds its own names; a name shared by two kinds throws on the second call.
      loadResources(c);
      loadResources(a);
      loadResources(b);
      loadResources(d);
  
      String name1 = dot.name;
      putAnimation(name1, new ModelAnimationFactory(s.load(dot.name)));

      // One factory instance is stored under both the model name and the drop icon name. The mine
      // and the tree below do the same.
      ModelAnimationFactory animation = new ModelAnimationFactory(s.load(bb.name));
      putAnimation(bb.name, animation);
      bb.getClass();
      putAnimation("/bonus_box_drop_icon_5_by_5.png", animation);

      ModelAnimationFactory a1 = new ModelAnimationFactory(s.load(mineFactory.name));
      putAnimation(mineFactory.name, a1);
      mineFactory.getClass();
      putAnimation("/mine_drop_icon_20_by_20.png", a1);

      ModelAnimationFactory a2 = new ModelAnimationFactory(s.load(tree.name));
      putAnimation(tree.name, a2);
      tree.getClass();
      putAnimation("/tree_drop_icon_20_by_20.png", a2);

      // Must stay last: it marks the set loaded only after every animation has been added.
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
}
