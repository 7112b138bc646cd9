package unnamed;

import android.os.Build;

/**
 * The device the app runs on, read once from android.os.Build, for the debug text.
 */
public final class DeviceInfo {

    private static final DeviceInfo CURRENT = new DeviceInfo();

    private final String manufacturer;
    private final String model;
    private final String release;
    private final int sdk;

    private DeviceInfo() {
        this.manufacturer = Build.MANUFACTURER;
        this.model = Build.MODEL;
        this.release = Build.VERSION.RELEASE;
        this.sdk = Build.VERSION.SDK_INT;
    }

    /**
     * The one description of this device; the same object on every call.
     */
    public static DeviceInfo current() {
        return CURRENT;
    }

    /**
     * For example "Device: samsung GT-I9000 Android 2.3.3 (API 10)".
     */
    public static String describe() {
        return CURRENT.toString();
    }

    @Override
    public final String toString() {
        return "Device: " + this.manufacturer + ' ' + this.model
                + " Android " + this.release + " (API " + this.sdk + ')';
    }
}
