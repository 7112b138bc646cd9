package unnamed;

/**
 * Handler for 'logic' key ups
 *
 */
public interface KeyUpHandler extends InputEventListener {

    /**
     * On key up
     *
     * @param event
     */
    public void onKeyUp(GameKeyEvent event);
}
