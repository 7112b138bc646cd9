package unnamed;

/**
 * Receives the touch commands posted to the CommandQueue while it is added there.
 */
public interface TouchCommandTarget extends InputEventListener {

    public void onTouchCommand(TouchCommand command);
}
