package unnamed;

/**
 * Handler for 'logic' key presses
 *
 */
public interface GameKeyPressHandler extends InputEventListener {

    /**
     * On key press
     *
     * @param event
     */
    public void onKeyPress(GameKeyEvent event);
}
