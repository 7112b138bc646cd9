/*
 * Forwards each completed gesture to the key-down dispatcher as the GameKeyEvent its GestureInput
 * currently holds; any failure is logged, not thrown.
 */
package unnamed;

/**
 * Manages gesture input
 *
 */
public final class KeyDownGestureListener extends KeyEventListener {

  public KeyDownGestureListener() {
    super();
  }

  /**
   * On motion gesture complete event
   *
   * @param event
   */
  @Override
  public final void handle(final KeyInputEvent event) {

    try {

      // A non-GestureInput event fails this cast, and that exception, like any that escapes
      // fireEvent, ends up only in the log.
      GameKeyEvent e = ((GestureInput) event).getEvent();
      KeyDownDispatcher.getInstance().fireEvent(e);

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
