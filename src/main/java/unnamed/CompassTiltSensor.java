/*
 * Runs the tilt sensor over an emulated SensorHub. Emulation is turned on before sensing starts
 * and off after release, each only if the hub is not already in that state.
 */
package unnamed;

public final class CompassTiltSensor extends TiltOrientationSensor
{
    public CompassTiltSensor()
    {
        Logger.log("Start", this, "Constructor");
    }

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
        // The superclass teardown runs first, and emulation stops after it.
        super.release();
        SensorHub hub = SensorHub.getInstance();
        if (hub.isEmulated())
        {
            hub.stopEmulation();
        }
    }
}
