/*
 * Maps between the four sensor names sent to the server and SensorManager's bit constants: a name
 * list to a mask, a mask to its names, and one constant to its name. The shared instance supplies
 * the names, and the static methods read it.
 */
package unnamed;

import android.hardware.SensorManager;
import android.util.Log;

public final class SensorTypes
{
    private static final SensorTypes INSTANCE = new SensorTypes();

    public final String accelerometer;
    public final String compass;
    public final String orientation;
    public final String thermometer;

    /**
     * Public, but the static methods read only INSTANCE, never another object.
     */
    public SensorTypes()
    {
        accelerometer = "accelerometer";
        compass = "compass";
        orientation = "orientation";
        thermometer = "thermometer";
    }

    /**
     * Unknown names add nothing and repeats are harmless; {"compass", "orientation", "x"} gives
     * SENSOR_MAGNETIC_FIELD | SENSOR_ORIENTATION. A null entry throws NullPointerException.
     */
    public static int getSensorMask(String[] sensorNames)
    {
        int mask = 0;
        for (int i = 0; i < sensorNames.length; ++i)
        {
            if (sensorNames[i].equals(INSTANCE.accelerometer))
            {
                mask |= SensorManager.SENSOR_ACCELEROMETER;
            } else if (sensorNames[i].equals(INSTANCE.compass))
            {
                mask |= SensorManager.SENSOR_MAGNETIC_FIELD;
            } else if (sensorNames[i].equals(INSTANCE.orientation))
            {
                mask |= SensorManager.SENSOR_ORIENTATION;
            } else if (sensorNames[i].equals(INSTANCE.thermometer))
            {
                mask |= SensorManager.SENSOR_TEMPERATURE;
            }
        }
        return mask;
    }

    public final static SensorTypes getInstance()
    {
        return INSTANCE;
    }

    /**
     * True when any bit is shared, so a multi-bit flag passes on a single overlap.
     */
    public static boolean hasFlag(int mask, int flag)
    {
        return (mask & flag) != 0;
    }

    /**
     * Counts the matching bits to size the array, then fills it in a fixed order (accelerometer,
     * compass, orientation, thermometer) whatever the bit order. Other bits are ignored, and a
     * mask of 0 gives an empty array.
     */
    public static String[] getSensorNames(int sensorMask)
    {
        int i = 0;

        if (hasFlag(sensorMask, SensorManager.SENSOR_ACCELEROMETER))
        {
            ++i;
        }
        if (hasFlag(sensorMask, SensorManager.SENSOR_MAGNETIC_FIELD))
        {
            ++i;
        }
        if (hasFlag(sensorMask, SensorManager.SENSOR_ORIENTATION))
        {
            ++i;
        }
        if (hasFlag(sensorMask, SensorManager.SENSOR_TEMPERATURE))
        {
            ++i;
        }

        String[] sensorArray = new String[i];

        i = 0;
        if (hasFlag(sensorMask, SensorManager.SENSOR_ACCELEROMETER))
        {
            sensorArray[i++] = INSTANCE.accelerometer;
        }
        if (hasFlag(sensorMask, SensorManager.SENSOR_MAGNETIC_FIELD))
        {
            sensorArray[i++] = INSTANCE.compass;
        }
        if (hasFlag(sensorMask, SensorManager.SENSOR_ORIENTATION))
        {
            sensorArray[i++] = INSTANCE.orientation;
        }
        if (hasFlag(sensorMask, SensorManager.SENSOR_TEMPERATURE))
        {
            sensorArray[i++] = INSTANCE.thermometer;
        }

        return sensorArray;
    }

    /**
     * Takes one constant, not a mask: combined or unknown values are logged and give null. These
     * literals must match the constructor's names.
     */
    public static String getSensorName(int sensor)
    {
        String name = null;
        switch (sensor)
        {
            case SensorManager.SENSOR_ACCELEROMETER:
                name = "accelerometer";
                break;
            case SensorManager.SENSOR_MAGNETIC_FIELD:
                name = "compass";
                break;
            case SensorManager.SENSOR_ORIENTATION:
                name = "orientation";
                break;
            case SensorManager.SENSOR_TEMPERATURE:
                name = "thermometer";
                break;
            default:
                Log.d("SensorHardware", "readSensor: Unknown sensor type " + sensor);
        }
        return name;
    }
}
