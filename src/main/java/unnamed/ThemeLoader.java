package unnamed;

/**
 * A set of resources that loads for a load action or a track's theme. A loader asks isReady and
 * isValidFrame before it calls init with the same id.
 */
public interface ThemeLoader {

  /** Loads the set for the id; a set that is loaded already keeps what it has. */
  public abstract void init(int theme);

  /** Whether this configuration uses the set at all (the 3D sets need OpenGL). */
  public abstract boolean isReady();

  /** Whether the set loads for this load action or theme id. */
  public abstract boolean isValidFrame(int theme);
}
