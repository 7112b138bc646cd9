package unnamed;

/**
 * Handles updating map to related classes
 *
 */
public final class MapUpdateListener
        implements MapChangeHandler
{

    /**
     * On map changed
     * 
     * @param event
     */
    @Override
    public final void onMapChanged(final MapEvent event)
    {
        // Update input gestures
        GestureInputRegistry.getInstance()
                .refreshAll();

        // Update Touch Button Configuration
        TouchButtonConfig.getInstance()
                .applyKeyMap(event.getMap());
    }


    /**
     * Implementation
     * 
     * @param event
     */
    @Override
    public final void onEvent(InputEvent event)
    {
        // Generic events are only logged; map changes arrive through onMapChanged, which refreshes
        // gestures before applying the new map.
        Logger.log("Use Custom onEvent Methods for needed optimization",
                this);
    }
}
