package unnamed;

/**
 * Dispatcher for KeyDownEvent's
 *
 */
public final class KeyDownDispatcher extends EventDispatcher {

  /** instance */
  private static final KeyDownDispatcher instance = new KeyDownDispatcher();

  /** Listeners for event */
  private final ObjectList listeners = new ObjectList();

  /**
   * Private constructor
   *
   */
  private KeyDownDispatcher() { /* nothing used */ }

  /**
   * @return manager instance
   */
  public static KeyDownDispatcher getInstance() {
    return instance;
  }

  @Override
  public final void fireEvent(final InputEvent event) {
    // Call own listeners directly, then hand the event to the base dispatcher
    int i = listeners.size();
    // Walks listeners last to first, each cast to QueuingKeyListener; one failure is logged and
    // the rest still run.
    while (--i >= 0) {
      try {
        ((QueuingKeyListener) listeners.get(i)).onKeyDown((GameKeyEvent) event);
      } catch (Exception e) {
        ConfigStore.log(ExceptionInfo.format("Exception", this, "fireEvent", e));
      }
    }
    // Base dispatch runs after the direct calls.
    super.fireEvent(event);
  }

  @Override
  protected final void notifyListener(final InputEvent event, final InputEventListener handler) {
    ((KeyDownHandler) handler).onKeyDown((GameKeyEvent) event);
  }

  @Override
  public final void addListener(InputEventListener listener)  {
    listeners.add(listener);
    // Stored here and in the base; clear empties both lists.
    super.addListener(listener);
  }

  @Override
  public final void clear() {
    listeners.clear();
    super.clear();
  }
}
