/*
 * Orientation sensor over an emulated SensorHub. Emulation is started, if off, before sensing, and
 * stopped, if on, after the superclass has released.
 */
package unnamed;

public final class ManagedOrientationSensor extends OrientationSensorBase
{
    @Override
    public final void startSensing()
    {
        SensorHub hub = SensorHub.getInstance();
        if (!hub.isEmulated())
        {
            hub.startEmulation();
        }
        super.startSensing();
    }

    @Override
    public final void release()
    {
        super.release();
        SensorHub hub = SensorHub.getInstance();
        if (hub.isEmulated())
        {
            hub.stopEmulation();
        }
    }
}
