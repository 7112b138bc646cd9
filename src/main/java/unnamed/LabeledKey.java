package unnamed;

/**
 * Defines objects for <code>Key</code> and <code>String</code> labels
 *
 */
public final class LabeledKey {

  /** Key defined by label */
  private GameKey key;
  /** Label for key */
  private String label;

  /**
   * Constructor
   *
   * @param label
   * @param key
   */
  public LabeledKey(String label, GameKey key) {
    // Pairs a display label with a game key; both are kept as given, null included.
    this.label = label;
    this.key = key;
  }

  /**
   * @return key
   */
  public final GameKey getKey() {
    return key;
  }

  /**
   * @return label
   */
  public final String getLabel() {
    return label;
  }
}
