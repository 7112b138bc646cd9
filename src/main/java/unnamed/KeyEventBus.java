package unnamed;

/**
 * Helper and easy manager for key events
 *
 */
public final class KeyEventBus {

  /** Singleton instance */
  private static final KeyEventBus instance = new KeyEventBus();

  /**
   * @return KeyEventBus instance
   */
  public static KeyEventBus getInstance() {
    return instance;
  }

  /**
   * Registers KeyEventHandler implementation(s)
   *
   * @param handler
   */
  public static void register(final InputEventListener handler) {

    // A null handler throws NullPointerException here, before any dispatcher is changed.
    handler.toString();
    ConfigStore.log(null);
    // Order is down, up, then press; unregister follows the same order.
    KeyDownDispatcher.getInstance().register(handler);
    KeyUpDispatcher.getInstance().register(handler);
    // Registered last
    KeyPressDispatcher.getInstance().register(handler);

  }

  /**
   * Clears event table
   *
   */
  public final synchronized void clear() {

    // Empties all three dispatchers, dropping every registered handler at once.
    KeyDownDispatcher.getInstance().clear();
    KeyUpDispatcher.getInstance().clear();
    KeyPressDispatcher.getInstance().clear();
  }

  /**
   * Unregisters KeyEventHandler implementation(s)
   * @param handler
   */
  public static void unregister(final InputEventListener handler) {

    handler.toString();
    ConfigStore.log(null);
    KeyDownDispatcher.getInstance().unregister(handler);
    KeyUpDispatcher.getInstance().unregister(handler);
    KeyPressDispatcher.getInstance().unregister(handler);

  }

}
