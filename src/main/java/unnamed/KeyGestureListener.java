/*
 * Turns gesture events into key releases and presses, remembering the last event so that repeating
 * the same one fires nothing.
 */
package unnamed;

/**
 * Manages gesture input
 *
 */
public final class KeyGestureListener extends KeyEventListener {

  /** Last KeyEvent processed */
  private GameKeyEvent current = GameKeyEvent.EMPTY;

  /**
   * KeyGestureListener constructor
   *
   */
  public KeyGestureListener() {
    super();
  }

  /**
   * On motion gesture complete event
   *
   * @param event gesture input
   */
  @Override
  public final void handle(final KeyInputEvent event) {

    try {

      final GameKeyEvent e = ((GestureInput) event).getEvent();

      // Events are compared by identity; GestureInput hands out shared GameKeyEventTable entries,
      // so an unchanged key yields the same object.
      if (e != current) {

        if (current != GameKeyEvent.EMPTY) {
          // Release the previous key
          KeyUpDispatcher.getInstance().fireEvent(current);
        }

        current = e;
        // Only a real event is pressed; storing EMPTY means the next change fires no release.
        if (e != null && e != GameKeyEvent.EMPTY) {
          KeyPressDispatcher.getInstance().fireEvent(e);
        }
      }

    } catch (Exception e) {
          ConfigStore
          .log(ExceptionInfo.format("Exception",
                            this,
                            "onCompleteMotionGestureInputEvent",
                            e));
    }
  }

  @Override
  public final void onEvent(InputEvent event) {
    Logger.log("Use Custom onEvent Methods for needed optimization",
        this);
  }
}
