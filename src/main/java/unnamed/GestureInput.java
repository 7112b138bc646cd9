package unnamed;

/**
 * This class will maintain a <code>GameKeyEvent</code> that
 * depends on the <code>KeyMap</code> configured for the input.
 */
public class GestureInput extends KeyInputEvent implements KeyIdentified {

  /** The gesture event */
  private GameKeyEvent event;

  /** The keymap for the input */
  private KeyMap keyMap;

  /** Key based on input region */
  private GameKey key;

  /**
   * Constructor for <code>GestureInput</code>
   *
   */
  public GestureInput(final String name, final TrackballButton button, final KeyMap map) {
    super(name, button);

    // The map is set before registering and refreshing, since refresh reads it; this is published
    // to the registry before subclass constructors finish.
    this.keyMap = map;
    // Register for updates
    GestureInputRegistry.getInstance().register(this);
    // Set initial key
    refresh();
  }

  /**
   * Sets 'Logical' key for input
   *
   * @param key
   */
  protected final void setKey(final GameKey key) {
    this.key = key;
  }

  /**
   * Sets event for gesture
   *
   * @param event <code>GameKeyEvent</code> for input
   */
  protected final void setEvent(final GameKeyEvent event) {
    this.event = event;
  }

  /**
   * Updates current key and event
   *
   */
  public void refresh() {
    try {
      // Key comes from the button's slot, then the event from row 2 at that key's column; a
      // failure is logged and the event keeps its old value.
      this.key = this.keyMap.getKeyAtSlot(getButton().getKeyId());
      // Set event
      this.event = GameKeyEventTable.getInstance().createEvent(this, key);
    } catch (Exception e) {
      ConfigStore
          .log(ExceptionInfo.format("Exception",
                          this,
                          "update",
                          e));
    }
  }

  /**
   * Gets current event
   *
   * @return <code>GameKeyEvent</code>
   */
  public final GameKeyEvent getEvent() {
    return event;
  }

  /** Row of this input type in <code>GameKeyEventTable</code> */
  @Override
  public final int getInputTypeId() {
    // Fixed row 2 of the three GameKeyEventTable rows.
    return 2;
  }
}
