package unnamed;

/**
 * Looks up an animation by its name.
 */
public interface AnimationLookup {

  public abstract Animation2 getAnimation(String key);
}
