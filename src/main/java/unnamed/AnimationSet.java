/*
 * Combines key lookup with theme loading and exposes the whole animation table.
 */
package unnamed;

import java.util.Hashtable;

public interface AnimationSet extends AnimationLookup, ThemeLoader {

/**
 * 
 * @return
 */
  public abstract Hashtable getAnimations();
}
