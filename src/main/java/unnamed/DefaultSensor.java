/*
 * One shared SensorBase with only the base defaults, created eagerly when the class loads.
 */
package unnamed;

public final class DefaultSensor extends SensorBase {
    private static final DefaultSensor instance = new DefaultSensor();

    private DefaultSensor() {
    }

    public static DefaultSensor getInstance() {
        return instance;
    }
}
