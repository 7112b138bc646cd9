package unnamed;

import android.hardware.SensorListener;
import android.util.Log;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.net.Socket;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.ArrayList;

/**
 * <p/>
 * Start own Thread
 * Setup new Socket
 * Connect to a Server that provides simulated sensor values
 * <p/>
 * When Poller Stops set thread null
 */
final public class SensorClient
{
    /**
     * Every request writes a command line and its argument lines, then reads the reply lines in
     * order, so the reply read always belongs to the last command sent. connect() opens the socket
     * and streams, and disconnect() closes them.
     */
    private Socket socket;

    PrintWriter writer;

    BufferedReader reader;

    private boolean pollerRunning;

    /**
     * Holds ListenerRecord entries. Every access synchronizes on this list, and the poller holds
     * the same lock while it delivers values.
     */
    ArrayList listeners = new ArrayList();

    /**
     * updateSensor starts this poller on a new thread whenever it runs while pollerRunning is
     * false.
     */
    private PollerTask poller = new SensorPoller(this);

    int lastRead = 0;

    /**
     * Passed to updateSensor as the rate, which sends 1000 / rate: 20 gives 50.0.
     */
    int fastRate = 20;

    int normalRate = 60;

    /**
     * Milliseconds added to the current uptime at the start of each poll cycle.
     */
    int pollInterval = 200;

    /**
     * One row per sensor bit the poller walks: five bits, starting at SENSOR_ORIENTATION. The
     * poller creates each row on first use, with three floats.
     */
    float[][] sensorCache = new float[5][];

    /**
     * Cleared at the start of each poll cycle, so each sensor is read from the server at most once
     * per cycle, however many listeners want it.
     */
    boolean[] cacheFilled = new boolean[5];

    public boolean connected = false;

    /**
     * Sends the two-line enableSensor() command and reads one reply line. A reply of exactly
     * "throw IllegalArgumentException" becomes an IllegalArgumentException for the caller. An I/O
     * error disconnects.
     */
    final void enableSensor(String sensorName)
    {
        Log.i("SensorHardware2", "enableSensor()");
        writer.println("enableSensor()");

        Log.i("SensorHardware2", "Send: " + sensorName);
        writer.println(sensorName);
        try
        {
            String response = reader.readLine();
            if (response.compareTo("throw IllegalArgumentException") == 0)
            {
                throw new IllegalArgumentException("Sensor '" + sensorName + "' is not supported.");
            }
            Log.i("SensorHardware2", "Received: " + response);
        } catch (IOException e)
        {
            System.err.println("Couldn't get I/O for the connection to: x.x.x.x.");
            disconnect();
        }
    }

    /**
     * Applies one command to every sensor named in the mask: rate -1 disables it, and any other
     * rate enables it and then sets its rate. Unsupported sensors are logged and skipped. Returns
     * true if at least one sensor got through; an empty mask sends nothing and returns false.
     * Starts the poller if it is not running, even when nothing succeeded. An I/O error
     * disconnects and returns false.
     */
    private boolean updateSensor(int sensorMask, int rate)
    {
        String sensor = "";
        boolean success = false;

        String[] sensorArray = SensorTypes.getInstance().getSensorNames(sensorMask);
        for (int i = 0, count = sensorArray.length; i < count; i++)
            try
            {
                sensor = sensorArray[i];
                if (rate == -1)  // we are trying to disable the sensor
                {
                    Log.i("SensorHardware2", "disableSensor()");
                    writer.println("disableSensor()");

                    Log.i("SensorHardware2", "Send: " + sensor);
                    writer.println(sensor);
                    try
                    {
                        String response = reader.readLine();
                        if (response.compareTo("throw IllegalArgumentException") == 0)
                        {
                            String message = "Sensor '" + sensor + "' is not supported.";
                            throw new IllegalArgumentException(message);
                        }
                        Log.i("SensorHardware2", "Received: " + response);
                    } catch (IOException e)
                    {
                        System.err.println("Couldn't get I/O for the connection to: x.x.x.x.");
                        disconnect();
                        return false;
                    }
                } else
                { // we are enabling the sensor, now we have to set its rate
                    // first enable the sensor, if it isn't already
                    enableSensor(sensor);
                    float realRate;
                    // The value sent is 1000 / rate with integer division, so 20 gives 50.0 and
                    // 300 gives 3.0. Zero or a negative rate sends 1000.
                    if (rate > 0)
                    {
                        realRate = 1000 / rate;
                    } else
                    {
                        realRate = 1000;
                    }
                    Log.i("SensorHardware", "setSensorUpdateRate()");
                    writer.println("setSensorUpdateRate()");

                    Log.i("SensorHardware", "Send: " + sensor);
                    writer.println(sensor);
                    try
                    {
                        String response = reader.readLine();
                        if (response.compareTo("throw IllegalArgumentException") == 0)
                        {
                            String message = "Sensor '" + sensor + "' is not supported.";
                            throw new IllegalArgumentException(message);
                        }
                        Log.i("SensorHardware", "Received: " + response);

                        // The rate line goes out only after the server accepted the sensor name.
                        // If the reply was the exception string, the server never receives it.
                        Log.i("SensorHardware", "Send: " + realRate);
                        writer.println("" + realRate);
                    } catch (IOException e)
                    {
                        System.err.println("Couldn't get I/O for the connection to: x.x.x.x.");
                        disconnect();
                        return false;
                    }
                }
                // Reached only when no IllegalArgumentException was thrown for this sensor.
                success = true;
            } catch (IllegalArgumentException e)
            {
                Log.d("SensorHardware", "Sensor " + sensor + " not supported");
            }

        // The flag is set before the thread starts, so a later call does not start a second
        // poller. disconnect clears it.
        if (pollerRunning == false)
        {
            pollerRunning = true;
            // Start polling Thread
            PollerTask task = poller;
            Thread thread = new Thread(task);
            try
            {
                poller.setThread(thread);
            } catch (Exception ex)
            {
                Log.d("SensorHardware", "Exception: " + ExceptionInfo.format(ex));
            }
            thread.start();
        }
        return success;
    }

    /**
     * Opens the socket using the SensorSimulatorConfig values and expects the server's first line to be
     * "SensorSimulator"; any other line, none or an I/O error disconnects. If the socket does not
     * open it returns with connected still false, and a non-numeric port throws
     * NumberFormatException.
     */
    public final void connect()
    {
        // Cleared first, so a failed attempt keeps no streams from an earlier connection.
        socket = null;
        writer = null;
        reader = null;

        Log.i("SensorHardware", "Starting connection...");

        String ip;
        String port;
        ip = SensorSimulatorConfig.serverIp.getValue();
        port = SensorSimulatorConfig.serverPort.getValue();

        Log.i("SensorHardware", "Connecting: IP: " + ip + " Port: " + port);

        Log.i("SensorHardware", "Connecting to " + ip + " : " + port);
        try
        {
            socket = new Socket(ip, Integer.parseInt(port));

            // Autoflush is on, so each println is sent at once, which the request-and-reply
            // exchange depends on.
            writer = new PrintWriter(socket.getOutputStream(), true);
            reader = new BufferedReader(new InputStreamReader(socket.getInputStream()), 8 * 1024);
        } catch (UnknownHostException e)
        {
            Log.e("SensorHardware", "Don't know about host: " + ip + " : " + port);
            return;
        } catch (SocketTimeoutException e)
        {
            Log.e("SensorHardware", "Connection time out: " + ip + " : " + port);
            return;
        } catch (IOException e)
        {
            Log.e("SensorHardware", "Couldn't get I/O for the connection to: " + ip + " : " + port);
            Log.e("SensorHardware", "---------------------------------------------------------------");
            Log.e("SensorHardware", "Do you have the following permission in your manifest?");
            Log.e("SensorHardware", "<uses-permission android:name=\"android.permission.INTERNET\"/>");
            Log.e("SensorHardware", "---------------------------------------------------------------");
            return;
        }

        Log.i("SensorHardware", "Read line...");
        String fromServer = "";
        try
        {
            fromServer = reader.readLine();
        } catch (IOException e)
        {
            System.err.println("Couldn't get I/O for the connection to: x.x.x.x.");
        }
        Log.i("SensorHardware", "Received: " + fromServer);

        if ("SensorSimulator".equals(fromServer))
        {
            connected = true;
            Log.i("SensorHardware", "Connected");
        } else
        {
            Log.i("SensorHardware", "Problem connecting: Wrong string sent.");
            disconnect();
        }
    }

    /**
     * Always requests fastRate for the given mask. A new listener is stored only if at least one
     * of its sensors was enabled; an existing one has the sensors merged in. Returns whether any
     * sensor was enabled.
     */
    public final boolean registerListener(SensorListener listener, int sensors)
    {
        int requestedIndex = fastRate; // Hard Code Index to Fast Rate
        synchronized (listeners)
        {
            ListenerRecord rec = null;
            final int listenerCount = listeners.size();
            for (int i = 0; i < listenerCount; i++)
            {
                if (((ListenerRecord) listeners.get(i)).listener == listener)
                {
                    rec = (ListenerRecord) listeners.get(i);
                    break;
                }
            }

            if (rec == null)
            {
                rec = new ListenerRecord(this, listener, sensors, requestedIndex);

                // This is the first time to register or we unregistered
                // all of its sensors.
                // Add Listener. Adjust update rate of emu
                boolean sensorsToEnable = updateSensor(sensors, requestedIndex);
                if (sensorsToEnable)
                {
                    listeners.add(rec);
                    // Called while holding the list's lock, which notify requires.
                    listeners.notify();
                }
                return sensorsToEnable;
            }

            // Listener has already been registered.
            boolean sensorsToEnable = false;
            boolean ratechange = updateSensor(sensors, requestedIndex);
            if (ratechange)
            {
                rec.addSensors(sensors, requestedIndex);
                sensorsToEnable = true;
            }
            return sensorsToEnable;
        }
    }

    /**
     * Does nothing unless the socket is open. Stops the poller before closing the writer, reader
     * and socket. An I/O error while closing ends the process.
     */
    public final void disconnect()
    {
        if (socket != null && !socket.isClosed())
        {
            Log.i("SensorHardware", "Disconnect()");
            try
            {
                poller.setRunning(false);
                pollerRunning = false;
                writer.close();
                reader.close();
                socket.close();
            } catch (IOException e)
            {
                System.err.println("Couldn't get I/O for the connection to: x.x.x.x.");
                System.exit(1);
            }
            connected = false;
        }
    }

    /**
     * Sends disable for the given sensors and drops the listener's record once its mask is empty.
     * A listener that is not registered is ignored.
     */
    public final void unregisterListener(SensorListener listener, int sensors)
    {
        synchronized (listeners)
        {
            int listenerCount = listeners.size();
            for (int i = 0; i < listenerCount; i++)
            {
                ListenerRecord rec = (ListenerRecord) listeners.get(i);
                if (rec.listener == listener)
                {
                    int requestedIndex = -1;
                    updateSensor(sensors, requestedIndex);
                    if (rec.removeSensors(sensors) == 0)
                    {
                        listeners.remove(i);
                    }
                    break;
                }
            }
        }
    }

    /**
     * The reply is a count line followed by that many name lines. A count of 0 returns an empty
     * array; a non-numeric count throws NumberFormatException.
     */
    public final String[] getSupportedSensors()
    {
        Log.i("SensorHardware", "getSupportedSensors()");
        writer.println("getSupportedSensors()");

        String str = "";
        String[] sensors = {str};

        try
        {
            String response = reader.readLine();
            Log.i("SensorHardware", "Received: " + response);
            int sensorCount = Integer.parseInt(response);

            sensors = new String[sensorCount];
            for (int i = 0; i < sensors.length; i++)
            {
                sensors[i] = reader.readLine();
                Log.i("SensorHardware", "Received: " + sensors[i]);
            }
        } catch (IOException e)
        {
            System.err.println("Couldn't get I/O for the connection to: x.x.x.x.");
            disconnect();
        }

        return sensors;
    }
}
