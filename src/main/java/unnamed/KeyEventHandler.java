package unnamed;

/**
 * Receives key input events from KeyEventDispatcher.
 */
public interface KeyEventHandler extends InputListener {
    public abstract void handle(KeyInputEvent keyinputevent);
}
