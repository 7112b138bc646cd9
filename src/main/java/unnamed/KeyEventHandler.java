/*
 * Listener type for KeyInputEvents; KeyEventDispatcher calls handle on it.
 */
package unnamed;

public interface KeyEventHandler extends InputEventListener {
    public abstract void handle(KeyInputEvent event);
}
