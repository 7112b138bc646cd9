/*
 * Single hub between sensor sources and the app's sensor objects. It listens to an emulated
 * SensorClient when that is connected, and to the platform SensorManager otherwise. It stores the
 * latest values per sensor id and forwards each change to the SensorBase mapped to that id.
 * Supported sensors are tracked as a SensorManager bit mask; when the mask changes, the per-id
 * value and accuracy arrays are resized. Construction needs the app context and the sensor
 * factories ready, since it reads both.
 */
package unnamed;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorListener;
import android.hardware.SensorManager;
import android.util.Log;

import java.lang.reflect.Array;

public final class SensorHub implements SensorListener {
    private static final SensorHub instance = new SensorHub();
    public final String accelerometerName = "accelerometer";
    public final String compassName = "compass";
    public final String orientationName = "orientation";
    public final String thermometerName = "thermometer";
    public SensorClient sensorBackend = new SensorClient();
    /**
     * Indexed by sensor id; sized mask + 1 whenever the mask changes.
     */
    private int[] accuracies = new int[0];
    /**
     * Latest readings per sensor id, one row for each id up to the mask value; a row takes the
     * length of the readings first stored in it.
     */
    private float[][] sensorValues;
    private SensorBase[] sensors = new SensorBase[0];
    /**
     * Maps a sensor id to the object that receives its updates; sized max count + 1, so ids 0
     * through 64 fit.
     */
    private SensorCallback[] sensorListeners;
    /**
     * Bit mask of supported sensors, built from SensorManager's SENSOR_ constants.
     */
    private int sensorFlags;
    private SensorManager sensorManager;
    private boolean started;
    /**
     * Whether the last register call for each id succeeded; getAvailableSensors reads it.
     */
    private boolean[] sensorRegistered;

    private SensorHub() {
        int[] dimensions = new int[]{0, 0};
        // Starts with no rows, so getSensorValues returns 0 until the mask is first read.
        this.sensorValues = (float[][]) Array.newInstance(Float.TYPE, dimensions);
        // Must run before the two allocations below, which take their size from the count it sets:
        // 64 gives 65 slots.
        SensorBase.setMaxSensorCount();
        this.sensorRegistered = new boolean[SensorBase.getMaxSensorCount() + 1];
        this.sensorListeners = new SensorCallback[SensorBase.getMaxSensorCount() + 1];
        // Reads the context from AppContextProvider, so that provider must hold a context before
        // the hub is first touched.
        this.sensorManager = (SensorManager) AppContextProvider.getInstance().getContext().getSystemService(Context.SENSOR_SERVICE);
        this.initSensors();
    }

    public static SensorHub getInstance() {
        return instance;
    }

    private boolean hasSensorFlag(int flag) {
        return (this.sensorFlags & flag) != 0;
    }

    private void initSensors() {
        // If a factory throws, the exception is recorded and sensors keeps its earlier empty
        // array, so no listeners are mapped.
        try {
            SensorBase[] sensorArray = new SensorBase[2];
            FeatureSensorFactory.init();
            SensorFactory.init();
            sensorArray[0] = SensorFactory.getSensor();
            sensorArray[1] = FeatureSensorFactory.getSensor();
            this.sensors = sensorArray;
        } catch (Exception e) {
            ConfigStore.record(ExceptionInfo.create("Exception", this, "startInit", e));
        }

        SensorBase[] sensorList = this.sensors;
        int count = sensorList.length;

        for (int i = 0; i < count; ++i) {
            // Each sensor's own id picks its listener slot; when two sensors share an id, the
            // later one stays.
            this.sensorListeners[sensorList[i].getSensorId()] = sensorList[i];
        }
    }

    /**
     * Reads the supported-sensor mask from the emulator when connected and from the platform
     * otherwise, and returns it; a mask of 3, for example, gives rows for ids 0 to 3.
     */
    private int updateSensorFlags() {
        int supportedSensors;
        if (this.sensorBackend.connected) {
            Log.i("SensorHardware", "getSensors");
            String[] sensorNames = this.sensorBackend.getSupportedSensors();
            Log.i("SensorHardware", "sensornames: " + sensorNames.length);
            supportedSensors = SensorTypes.getInstance().getSensorMask(sensorNames);
            Log.i("SensorHardware", "sensors: " + supportedSensors);
        } else {
            supportedSensors = this.getPlatformSensors();
        }

        // Rows are rebuilt only when the mask changes, so readings already stored survive repeated
        // calls with the same mask.
        if (this.sensorFlags != supportedSensors) {
            String message = "Sensors Has Changed To: " + supportedSensors;
            ConfigStore.record((ExceptionInfo) null);
            this.sensorFlags = supportedSensors;
            int[] dimensions = new int[]{supportedSensors + 1, 0};
            this.sensorValues = (float[][]) Array.newInstance(Float.TYPE, dimensions);
            this.accuracies = new int[dimensions[0]];
        }

        return supportedSensors;
    }

    /**
     * The SensorManager bits of the sensors the device has, found by type. It gives the mask of
     * the deprecated getSensors, which sees only the sensors the platform lists natively, so not
     * those of a test host.
     */
    private int getPlatformSensors() {
        // Each row pairs the legacy mask bit with the Sensor type used to look that sensor up.
        final int[][] types = {
            {SensorManager.SENSOR_ORIENTATION, Sensor.TYPE_ORIENTATION},
            {SensorManager.SENSOR_ACCELEROMETER, Sensor.TYPE_ACCELEROMETER},
            {SensorManager.SENSOR_TEMPERATURE, Sensor.TYPE_TEMPERATURE},
            {SensorManager.SENSOR_MAGNETIC_FIELD, Sensor.TYPE_MAGNETIC_FIELD}};
        int mask = 0;
        for (int i = 0; i < types.length; ++i) {
            if (this.sensorManager.getDefaultSensor(types[i][1]) != null) {
                mask |= types[i][0];
            }
        }
        return mask;
    }

    /**
     * Copies dataCache.length values from the stored row, so dataCache must be no longer than the
     * row, and returns the row length; an id without a row returns 0 and leaves dataCache
     * untouched.
     */
    public final int getSensorValues(int sensorId, float[] dataCache) {
        int count = 0;
        if (this.sensorValues.length > sensorId) {
            float[] sensorData = this.sensorValues[sensorId];

            for (int i = dataCache.length - 1; i >= 0; --i) {
                dataCache[i] = sensorData[i];
            }

            count = sensorData.length;
        }

        return count;
    }

    public final void unregisterSensor(int sensorId) {
        // Unregisters from whichever source is active at this moment, which may differ from the
        // one used to register if emulation was switched in between.
        if (this.sensorBackend.connected) {
            this.sensorBackend.unregisterListener(this, sensorId);
        } else {
            this.sensorManager.unregisterListener(this, sensorId);
        }

        this.sensorRegistered[sensorId] = false;
    }

    public final void start() {
        // Setting the flag first lets startSensors proceed; called alone before start,
        // startSensors does nothing.
        this.started = true;
        this.startSensors();
    }

    public final void registerSensor(int sensorId) {
        final boolean success;
        if (this.sensorBackend.connected) {
            success = this.sensorBackend.registerListener(this, sensorId);
        } else {
            // Platform registration uses the game delay rate; the result is kept per id.
            success = this.sensorManager.registerListener(this, sensorId, SensorManager.SENSOR_DELAY_GAME);
        }

        this.sensorRegistered[sensorId] = success;
        new StringBuilder("Sensor: ").append(sensorId).append(" isSensorRegistered: ").append(success);
    }

    public final void startSensors() {
        if (this.started) {
            int count = this.sensors.length;

            for (int i = 0; i < count; ++i) {
                this.sensors[i].startSensing();
            }
        }
    }

    public final void stopSensors() {
        for (int i = 0; i < this.sensors.length; ++i) {
            this.sensors[i].release();
        }
    }

    /**
     * Lists only sensors that the current mask supports and that registered successfully, in the
     * order accelerometer, compass, orientation, thermometer.
     */
    public final ObjectList getAvailableSensors() {
        this.updateSensorFlags();
        ObjectList availableSensors = new ObjectList();
        if (this.hasSensorFlag(SensorManager.SENSOR_ACCELEROMETER) && this.sensorRegistered[SensorManager.SENSOR_ACCELEROMETER]) {
            availableSensors.add(this.accelerometerName);
        }

        if (this.hasSensorFlag(SensorManager.SENSOR_MAGNETIC_FIELD) && this.sensorRegistered[SensorManager.SENSOR_MAGNETIC_FIELD]) {
            availableSensors.add(this.compassName);
        }

        if (this.hasSensorFlag(SensorManager.SENSOR_ORIENTATION) && this.sensorRegistered[SensorManager.SENSOR_ORIENTATION]) {
            availableSensors.add(this.orientationName);
        }

        if (this.hasSensorFlag(SensorManager.SENSOR_TEMPERATURE) && this.sensorRegistered[SensorManager.SENSOR_TEMPERATURE]) {
            availableSensors.add(this.thermometerName);
        }

        return availableSensors;
    }

    /**
     * Same order as getAvailableSensors, but lists every supported sensor whether or not it is
     * registered.
     */
    public final ObjectList getAllSensors() {
        this.updateSensorFlags();
        ObjectList availableSensors = new ObjectList();
        if (this.hasSensorFlag(SensorManager.SENSOR_ACCELEROMETER)) {
            availableSensors.add(this.accelerometerName);
        }

        if (this.hasSensorFlag(SensorManager.SENSOR_MAGNETIC_FIELD)) {
            availableSensors.add(this.compassName);
        }

        if (this.hasSensorFlag(SensorManager.SENSOR_ORIENTATION)) {
            availableSensors.add(this.orientationName);
        }

        if (this.hasSensorFlag(SensorManager.SENSOR_TEMPERATURE)) {
            availableSensors.add(this.thermometerName);
        }

        return availableSensors;
    }

    /**
     * Emulation is the SensorClient's connected state; while connected, register, unregister and
     * mask reads all go to it.
     */
    public final boolean isEmulated() {
        return this.sensorBackend.connected;
    }

    public final void startEmulation() {
        this.sensorBackend.connect();
    }

    public final void stopEmulation() {
        this.sensorBackend.disconnect();
    }

    @Override
    public final void onAccuracyChanged(int sensorId, int accuracy) {
        // An id past the mask throws, since accuracies has only mask + 1 entries.
        this.accuracies[sensorId] = accuracy;
    }

    @Override
    public final void onSensorChanged(int sensorId, float[] dataCache) {
        try {
            float[] values;
            // A reading with a new length replaces the row; otherwise the row is overwritten in
            // place, so getSensorValues sees the newest values.
            if (this.sensorValues[sensorId].length != dataCache.length) {
                this.sensorValues[sensorId] = new float[dataCache.length];
            }

            values = this.sensorValues[sensorId];
            for (int i = dataCache.length - 1; i >= 0; --i) {
                values[i] = dataCache[i];
            }

            // A missing listener or an out-of-range id throws here, and the catch below records
            // it.
            this.sensorListeners[sensorId].onSensorUpdate();
        } catch (Exception e) {
            ConfigStore.record(ExceptionInfo.create("Exception", this, "onSensorChanged", e));
        }

    }
}
