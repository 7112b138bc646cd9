package unnamed;

/**
 * Handler for 'logic' key presses
 *
 */
public interface KeyPressHandler2 extends InputEventListener {

    /**
     * On key press
     *
     * @param event
     */
    public void onKeyPress(GameKeyEvent event);
}
