/*
 * Background loop that reads values from SensorClient's socket and hands them to each listener
 * when it is due. Each pass marks the cache stale. Then, under the listeners lock, it reads each
 * sensor a due listener wants at most once, shares that array and schedules the listener's next
 * delivery. setThread must be given the thread before it starts, and setRunning(false), called by
 * disconnect, ends the loop.
 */
package unnamed;

import android.hardware.SensorManager;
import android.os.SystemClock;
import android.util.Log;

import java.io.IOException;

final class SensorPoller implements PollerTask
{
    /**
     * The thread allowed to poll; setThread sets it and setRunning(false) clears it.
     */
    private Thread thread;

    private boolean running;

    private Thread pollingThread;

    final SensorClient owner;

    SensorPoller(SensorClient client)
    {
        owner = client;
    }

    /**
     * True only when running is set and the allowed thread is the one run recorded; once
     * setRunning(false) nulls the thread, it stays false.
     */
    private synchronized boolean isRunning()
    {
        return (thread == pollingThread) ? running : false;
    }

    @Override
    public final synchronized void setThread(Thread thread)
    {
        this.thread = thread;
    }

    /**
     * Setting false also drops the allowed thread, so a later setRunning(true) alone cannot
     * restart the loop.
     */
    @Override
    public final synchronized void setRunning(boolean running)
    {
        this.running = running;
        if (!this.running)
        {
            this.thread = null;
        }
    }

    @Override
    public final void run()
    {
        Log.i("SensorHardware", "run");
        // running is set before pollingThread is recorded; if setThread was not given this thread,
        // isRunning is false and the loop never runs.
        setRunning(true);
        pollingThread = Thread.currentThread();

        while (isRunning())
        {
            long now = SystemClock.uptimeMillis();
            long nextWake = now + owner.pollInterval;

            // Marks every cache slot stale for this pass and creates any missing three-value slot.
            for (int i = 0, n = owner.sensorCache.length; i < n; i++)
            {
                owner.cacheFilled[i] = false;
                if (owner.sensorCache[i] == null)
                {
                    Log.d("SensorHardware", "Create cache for sensor " + i);
                    owner.sensorCache[i] = new float[3];
                }
            }

            // The lock is held through all socket traffic of the pass, so register and unregister
            // in SensorClient wait until it ends.
            synchronized (owner.listeners)
            {
                final int listenerCount = owner.listeners.size();
                for (int j = 0; j < listenerCount; ++j)
                {
                    ListenerRecord rec = (ListenerRecord) owner.listeners.get(j);
                    if (now >= rec.nextUpdate)
                    {
                        // Slot i pairs with SENSOR_ORIENTATION shifted left i times, for five
                        // slots in all.
                        for (int i = 0, sensor = SensorManager.SENSOR_ORIENTATION; i < 5; ++i, sensor <<= 1)
                        {
                            if (SensorTypes.hasFlag(rec.sensorMask, sensor))
                            {
                                // A sensor wanted by several due listeners is read from the server
                                // once per pass.
                                if (!owner.cacheFilled[i])
                                {
                                    float[] sensorValues = owner.sensorCache[i];

                                    try
                                    {
                                        String sensorName = SensorTypes.getInstance().getSensorName(sensor);
                                        try
                                        {
                                            if (sensorValues == null)
                                            {
                                                String message = "readSensor for '" + sensorName + "' called with sensorValues == null.";
                                                throw new NullPointerException(message);
                                            }

                                            // The embedded newline sends the command and the
                                            // sensor name as two lines.
                                            String send = "readSensor()" + "\n" + sensorName;
                                            owner.writer.println(send);

                                            String response;
                                            try
                                            {
                                                response = owner.reader.readLine();
                                                // The reply is either an error line or a value count
                                                // followed by one value per line; for example, 3 and
                                                // then three floats fills slots 0 to 2.
                                                if (response.compareTo("throw IllegalArgumentException") == 0)
                                                {
                                                    String message = "Sensor '" + sensorName + "' is not supported.";
                                                    throw new IllegalArgumentException(message);
                                                } else if (response.compareTo("throw IllegalStateException") == 0)
                                                {
                                                    String message = "Sensor '" + sensorName + "' is currently not enabled.";
                                                    throw new IllegalStateException(message);
                                                }

                                                int returnValCount = Integer.parseInt(response);
                                                // A count above 3 throws; the outer catch logs it,
                                                // and the slot keeps its earlier values.
                                                if (sensorValues.length < returnValCount)
                                                {
                                                    String message = "readSensor for '" + sensorName + "' called with sensorValues having too few elements (" +
                                                                     sensorValues.length + ") to hold the sensor values (" + returnValCount + ").";
                                                    throw new ArrayIndexOutOfBoundsException(message);
                                                }

                                                for (int k = 0; k < returnValCount; ++k)
                                                {
                                                    response = owner.reader.readLine();
                                                    sensorValues[k] = Float.parseFloat(response);
                                                }

                                            } catch (IOException e)
                                            {
                                                System.err.println("Couldn't get I/O for the connection to: x.x.x.x.");
                                                // disconnect clears running, so the loop ends at its
                                                // next check after this pass.
                                                owner.disconnect();
                                            }
                                        } catch (IllegalStateException ex)
                                        {
                                            // The sensor is not enabled, so the server is asked to
                                            // enable it; the slot keeps its old values until a
                                            // later pass.
                                            Log.d("SensorHardware", "Sensor not enabled -> enable it now");
                                            try
                                            {
                                                owner.enableSensor(sensorName);
                                            } catch (IllegalArgumentException unsupported)
                                            {
                                                // there is no such sensor, so it cannot be enabled
                                                Log.d("SensorHardware", "Sensor not supported.");
                                            }
                                        }
                                    } catch (Exception e)
                                    {
                                        // Unsupported sensors, unparsable numbers and other
                                        // failures are logged here, and the slot still counts as
                                        // filled.
                                        Log.i("SensorHardware", "run- readSensor: " + ExceptionInfo.format(e));
                                    }
                                    owner.cacheFilled[i] = true;
                                }
                                // The listener gets the cache array itself, so every listener due
                                // in this pass sees the same array.
                                rec.listener.onSensorChanged(sensor, owner.sensorCache[i]);
                            }
                        }

                        // Advances by the period but never falls behind now: rate 20, nextUpdate 0
                        // and now 1000 give 1000, and a pass at 1010 then gives 1020.
                        rec.nextUpdate += rec.rate;
                        if (rec.nextUpdate < now)
                        {
                            rec.nextUpdate = now;
                        }
                    }
                    nextWake = (rec.nextUpdate < nextWake) ? rec.nextUpdate : nextWake;
                }
                owner.listeners.size();
            }
        }
    }
}
