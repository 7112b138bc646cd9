/*
 * Sensor listener that takes its x, y and z component indexes from a table row chosen by the
 * current orientation id. It registers its sensor id with the SensorHub on start and unregisters
 * on release. On each update it copies the hub's values, scales the first three to fixed point and
 * passes the result to onOrientationChanged. Four flags then pick at most one horizontal and one
 * vertical action for the filter.
 */
package unnamed;

public class OrientationSensorListener extends FilteredSensor {
    protected boolean secondaryFilterEnabled;
    protected boolean primaryFilterEnabled;
    protected boolean tertiaryFilterEnabled;
    protected boolean quaternaryFilterEnabled;
    private final int sensorId;
    protected final int xAxisIndex;
    protected final int yAxisIndex;
    protected final int zAxisIndex;

    /**
     * orientationConfigs is indexed by the current orientation id, and each row needs at least
     * three entries; a shorter table or row throws here.
     */
    public OrientationSensorListener(int sensorId, int[][] orientationConfigs) {
        ConfigStore.record((ExceptionInfo) null);
        this.sensorId = sensorId;
        final int configIndex = ConfigRegistry.getInstance().orientation.getId();
        final int[] axisConfig = orientationConfigs[configIndex];
        this.xAxisIndex = axisConfig[0];
        this.yAxisIndex = axisConfig[1];
        this.zAxisIndex = axisConfig[2];
        final int firstValue = axisConfig[0];
        final int secondValue = axisConfig[1];
        final String message = new StringBuilder("Start: With Orientation Config Value: ").append(configIndex).append(" values: ").append(firstValue).append(", ").append(secondValue).append(", ").append(axisConfig[2]).toString();
        Logger.log(message, this, "Constructor");
    }

    @Override
    public void startSensing() {
        // getAllSensors runs before registering because it refreshes the hub's supported-sensor
        // mask and value rows.
        super.startSensing();
        final SensorHub sensorHub = SensorHub.getInstance();
        sensorHub.getAllSensors();
        sensorHub.registerSensor(this.sensorId);
    }

    protected void onOrientationChanged(Orientation orientation) {
    }

    @Override
    public final void refreshFilters() {
        // Primary wins over secondary and tertiary over quaternary, so each axis sends at most one
        // action.
        if (this.primaryFilterEnabled) {
            this.filter.handle(RightAction.getInstance());
        } else if (this.secondaryFilterEnabled) {
            this.filter.handle(LeftAction.getInstance());
        }

        if (this.tertiaryFilterEnabled) {
            this.filter.handle(UpAction.getInstance());
        } else if (this.quaternaryFilterEnabled) {
            this.filter.handle(DownAction.getInstance());
        }

    }

    @Override
    public final int getSensorId() {
        return this.sensorId;
    }

    @Override
    public void release() {
        ConfigStore.record((ExceptionInfo) null);
        super.release();
        SensorHub.getInstance().unregisterSensor(this.sensorId);
        ConfigStore.record((ExceptionInfo) null);
    }

    @Override
    public final void onSensorUpdate() {
        try {
            final SensorHub sensorHub = SensorHub.getInstance();
            // The count is the length of the hub's row for this id, or 0 when the id is past the
            // hub's rows.
            final int valueCount = sensorHub.getSensorValues(this.sensorId, this.values);
            Orientation orientation;
            // When the local array is missing or its length differs from the count, it is
            // reallocated and this update gives no orientation; the next update uses the new
            // array.
            if (this.values == null || this.values.length != valueCount) {
                final String message = new StringBuilder("Setting Orientation Data Size: ").append(valueCount).toString();
                ConfigStore.record((ExceptionInfo) null);
                this.values = new float[valueCount];
                orientation = Orientation.NONE;
            } else if (valueCount >= 3) {
                // Scale the readings to fixed point
                final int scale = 1 << OrientationSettings.getInstance().precisionShift;
                orientation = Orientation.of((int) (this.values[0] * scale),
                        (int) (this.values[1] * scale), (int) (scale * this.values[2]));

            } else {
                orientation = Orientation.NONE;
            }

            // Orientation.NONE marks "no usable reading", so the hook and the filters run only on
            // real data.
            if (orientation != Orientation.NONE) {
                this.onOrientationChanged(orientation);
                this.refreshFilters();
            }
        } catch (Exception e) {
            // Exceptions are recorded rather than thrown, so one bad reading does not break the
            // hub's callback.
            ConfigStore.record(ExceptionInfo.create("Exception", this, "onSensorChange", e));
        }

    }
}
