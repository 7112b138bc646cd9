/*
 * Tracks a current SensorBase, where the shared DefaultSensor means inactive. reset puts the no-op
 * filter on the sensors of both factories before restoring the default, so both factories' init
 * must have run first.
 */
package unnamed;

public class SensorSource
{
    private SensorBase state = DefaultSensor.getInstance();

    public final SensorBase getState()
    {
        return state;
    }

    protected final void setState(SensorBase state)
    {
        this.state = state;
    }

    public void onAttach(Object object)
    {

    }

    public void onDetach(Object object)
    {

    }

    public final boolean isActive()
    {
        return state != DefaultSensor.getInstance();
    }

    protected final void reset()
    {

        FeatureSensorFactory.getSensor().setFilter(NoopGestureListener.getInstance());
        SensorFactory.getSensor().setFilter(NoopGestureListener.getInstance());
        state = DefaultSensor.getInstance();
    }
}
