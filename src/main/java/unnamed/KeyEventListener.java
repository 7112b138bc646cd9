/*
 * Both callbacks are empty, so a subclass overrides only the ones it uses.
 */
package unnamed;

public class KeyEventListener implements KeyEventHandler {
    public KeyEventListener() {
    }

    @Override
    public void handle(KeyInputEvent keyinputevent) {

    }

    @Override
    public void onEvent(InputEvent inputevent) {

    }
}
