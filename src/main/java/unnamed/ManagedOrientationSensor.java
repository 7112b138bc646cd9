package unnamed;

public final class ManagedOrientationSensor extends OrientationSensorBase
{
    /**
     * Starts hub emulation only if it is not already running, then the base sensing.
     */
    @Override
    public final void startSensing()
    {
        SensorHub i = SensorHub.getInstance();
        if (!i.isEmulated())
        {
            i.startEmulation();
        }
        super.startSensing();
    }

    /**
     * Stops emulation only after the base release has run.
     */
    @Override
    public final void release()
    {
        super.release();
        SensorHub i = SensorHub.getInstance();
        if (i.isEmulated())
        {
            i.stopEmulation();
        }
    }
}
