package unnamed;

/**
 * Event for map events by sender
 *
 */
public final class MapEvent extends InputEvent {

  /**
   * The <code>KeyMap</code> used
   */
  private KeyMap map;

  /**
   * Initializes for source
   *
   */
  public MapEvent(Object source) {
    // The map stays null until setMap is called.
    super(source);
  }

  /**
   * @return <code>map</code>
   */
  public final KeyMap getMap() {
    return map;
  }

  /**
   * Sets key map
   *
   * @param map
   */
  public final void setMap(final KeyMap map) {
    this.map = map;
  }
}
