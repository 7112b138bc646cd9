/*
 * Per-listener entry shared by SensorClient and SensorPoller: the wanted sensors as a bit mask,
 * the delivery period and the next due time.
 */
package unnamed;

import android.hardware.SensorListener;

final class ListenerRecord
{
    final SensorClient owner;
    SensorListener listener;
    int sensorMask;
    int rate;
    long nextUpdate;

    ListenerRecord(SensorClient owner, SensorListener listener, int sensors, int rate)
    {
        this.owner = owner;
        this.listener = listener;
        this.sensorMask = sensors;
        this.rate = rate;
        this.nextUpdate = 0;
    }

    final int removeSensors(int sensor)
    {
        // A result of 0 makes SensorClient drop the record.
        return (sensorMask &= ~sensor);
    }

    final int addSensors(int sensor, int rate)
    {
        sensorMask |= sensor;
        // Only a smaller rate wins, and it makes the record due at once; 60 then 20 gives 20,
        // while 20 then 60 keeps 20.
        if (rate < this.rate)
        {
            this.rate = rate;
            this.nextUpdate = 0;
        }
        return sensorMask;
    }
}
