package unnamed;

/**
 * The Android view that shows the game's canvas. The progress handlers tell it through its
 * dispatcher when the progress view starts to fade out and when it is gone (Messages).
 */
public interface ViewManager
{
    public Dispatcher getEventDispatcher();

    /**
     * Takes a progress event and its data (null when there is none).
     */
    public interface Dispatcher
    {
        public void dispatch(Object event, Object data);
    }
}
