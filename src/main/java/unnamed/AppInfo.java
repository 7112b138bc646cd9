/*
 * Holds one shared AppVersion with the application's name and version.
 */
package unnamed;

public final class AppInfo {

	public static AppVersion getAppInfo() {
		return APP_INFO;
	}

	private static final AppVersion APP_INFO = new AppVersion("TankMassacre", "1.2.0");
}
