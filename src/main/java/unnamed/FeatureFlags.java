package unnamed;

/**
 * Sensor, touch-screen and HUD flags. The activity adds flags, the set a touch phone starts with,
 * and adds debugFlags, the choice of sensor source, with only its primary (the device's own
 * sensors) switched on: the simulator and the no-sensor stand-in serve debugging.
 */
public final class FeatureFlags {

    private static final FeatureFlags INSTANCE = new FeatureFlags();

    public final Feature hardwareSensor = new Feature("Hardware Sensor");
    public final Feature emulatedSensor = new Feature("Emulated Sensor");
    public final Feature noSensor = new Feature("No Sensor");

    public final Feature menuBar = new Feature("Menu Bar");
    public final Feature showButtons = new Feature("Show Buttons");
    public final Feature showButtonsOnce = new Feature("Show Buttons Once");
    public final Feature hideButtons = new Feature("Hide Buttons");
    public final Feature hudEnabled = new Feature("HUD");

    // Order matters: addPrimary switches on the first one only.
    public final Feature debugFlags = new Feature("Sensor Source",
            new Feature[]{hardwareSensor, emulatedSensor, noSensor});

    public final Feature flags = new Feature("Game Flags",
            new Feature[]{menuBar, showButtons, hudEnabled,
                FeatureKeys.getInstance().hudFeature,
                GameFeatures.getInstance().sound,
                GameFeatures.getInstance().healthBar});

    /**
     * Release build: the 3D scene runs without its debug output.
     */
    public final Boolean debug = Boolean.FALSE;

    public static FeatureFlags getInstance() {
        return INSTANCE;
    }
}
