package unnamed;

import java.util.Hashtable;

/**
 * Keeps the named animations of one set.
 */
public class AnimationManager implements AnimationSet {

  private boolean loaded;

  /**
   * Keyed by name, with RenderableFactory values that getAnimation casts back.
   */
  private final Hashtable animations;

  private final Hashtable sprites;

  private final String name;


  public AnimationManager(String source) {
    animations = new Hashtable<>();
    sprites = new Hashtable<>();

    name = source;
  }


  @Override
  public final RenderableFactory getAnimation(String animationName) {
    // Returns null for an unknown name.
    return (RenderableFactory) animations.get(animationName);
  }


/**
 * 
 * @param theme
 */
  @Override
  public void init(int theme) {
    String message = "Available List of Animations: " + animations.toString();
    Tracer.getInstance().getClass();
    ConfigStore.log(null);
    // This sets the loaded flag, so subclasses call super.init only after adding their animations.
    loaded = true;
  }


/**
 * Adds an animation; a key may only be used once.
 * @param key
 * @param value
 */
  public final void putAnimation(String key, RenderableFactory value) {
    try {
      // A repeated key throws even when the value is the same, and the first entry is kept.
      // Hashtable throws NullPointerException on a null key or value.
      if (animations.containsKey(key)) {
        throw new Exception("Resource Already Created: " + key);
      }
      animations.put(key, value);
    } catch (Throwable err) {
      // Passes the exception on unchecked, so callers see it without a throws clause.
      throw rethrow(err);
    }
  }


  protected void loadSprites(ImageLoader loader, int theme) {
  }


  @Override
  public boolean isReady() {
    return false;
  }


  @Override
  public final Hashtable getAnimations() {
    return animations;
  }


/**
 * 
 * @param theme
 * @return
 */
  @Override
  public boolean isValidFrame(int theme) {
    return theme == ActionRegistry.getInstance().game.getId();
  }


  public final boolean isLoaded() {
    return loaded;
  }


  @Override
  public String toString() {
    return name;
  }


  /**
   * Throws a checked exception without declaring it.
   */
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // The cast is erased, so the original throwable is thrown unchanged. The return type only lets
    // callers write "throw".
    throw (T) thrown;
  }
}
