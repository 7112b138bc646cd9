/*
 * Builds one debug string from the device description, the stats log text, the sensor list, the
 * stats log text again, and an option id. Each stats log copy is preceded by a space.
 */
package unnamed;

/**
 * Collects text for debugging.
 */
public final class DebugInfo {

  private static final DebugInfo INSTANCE = new DebugInfo();


  public final static DebugInfo getInstance() {
    return INSTANCE;
  }


  public static String getDebugText() {
    String debugText;

    debugText = DeviceInfo.describe();

    Tracer.getInstance().getClass();
    debugText += ' ';

    debugText += StatsLog.getInstance().toString();
    debugText += " Available Sensors: ";
    debugText += SensorHub.getInstance().getAllSensors().toString();

    Tracer.getInstance().getClass();
    debugText += ' ';

    debugText += StatsLog.getInstance().toString();

    debugText += " Option: ";

    FeatureChecker gateKeeper = FeatureChecker.getInstance();
    AppConfig app = AppConfig.getInstance();

    // Uses the selected option's id only when the feature checker enables it; otherwise it uses
    // the default option's id.
    if (gateKeeper.isEnabled(app.selectedOption))
      debugText += app.selectedOption.getId();
    else
      debugText += app.defaultOption.getId();

    return debugText;
  }
}
