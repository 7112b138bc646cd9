package unnamed;

public final class DefaultGestureListener extends QueuingKeyListener {

  private static final DefaultGestureListener instance = new DefaultGestureListener();

  /**
   * Press and up events are dropped here; key down still queues and buffers through the inherited
   * handler.
   */
  @Override
  public final synchronized void onKeyPress(final GameKeyEvent event) {
    // Ignores key press events for the default listener
  }

  @Override
  public final synchronized void onKeyUp(GameKeyEvent event) {
    // Ignores key up events for the default listener
  }

  /**
   * Private constructor
   *
   */
  private DefaultGestureListener() {
    // Starts with an empty list of unhandled buttons.
    super(new ObjectList());
  }

  /**
   * Gets singleton instance
   *
   * @return <code>DefaultGestureListener</code> instance
   */
  public static DefaultGestureListener getInstance() {
    return instance;
  }
}
