package unnamed;

/**
 * Takes new data sent as an event, e.g. the colour a list is drawn in.
 */
public interface DataListener
{
    public void applyData(InputEvent event);
}
