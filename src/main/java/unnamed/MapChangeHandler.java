package unnamed;

/**
 * Event handler interface for updating <code>KeyMap</code>
 * instances to external classes
 *
 */
public interface MapChangeHandler extends InputEventListener {

    /**
     * On map changed
     *
     * @param mapEvent
     */
    public void onMapChanged(MapEvent mapEvent);
}
