package unnamed;

/**
 * Handler for 'logic' key downs
 *
 */
public interface KeyDownHandler extends InputEventListener {

    /**
     * On key down
     *
     * @param event
     */
    public void onKeyDown(GameKeyEvent event);
}
