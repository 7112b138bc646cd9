/*
 * Base for sensors that hold a value array, empty at first, and a swappable key event filter that
 * starts as the shared no-op listener.
 */
package unnamed;

public class FilteredSensor extends SensorBase
{
    protected float[] values = new float[0];

    protected KeyEventHandler filter = NoopGestureListener.getInstance();

    protected FilteredSensor()
    {
        // Nothing to do.
    }

    public final void setFilter(KeyEventHandler filter)
    {
        this.filter = filter;
    }
}
