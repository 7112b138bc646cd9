/*
 * Declares lookup of a RenderableFactory by its string key.
 */
package unnamed;

public interface AnimationLookup {

  public abstract RenderableFactory getAnimation(String key);
}
