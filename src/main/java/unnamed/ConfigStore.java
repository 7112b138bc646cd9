package unnamed;

import android.util.Log;

/**
 * The one log sink. Callers reach it under many method names; every one takes a single value and
 * does the same thing. Only an error report (or a Throwable) is an error and goes to Android's log
 * as one; a null carries nothing, and any other value is written at debug level.
 */
public final class ConfigStore {

    private static final ConfigStore INSTANCE = new ConfigStore();

    private static final String TAG = "Game";

    private ConfigStore() {
    }

    public static ConfigStore getInstance() {
        return INSTANCE;
    }

    public static void log(final Object value) {
        put(value);
    }

    public static void record(final Object value) {
        put(value);
    }

    public static void write(final Object value) {
        put(value);
    }

    public static void report(final Object value) {
        put(value);
    }

    public static void store(final Object value) {
        put(value);
    }

    public static void setError(final Object value) {
        put(value);
    }

    public static void load(final Object value) {
        put(value);
    }

    public static void update(final Object value) {
        put(value);
    }

    public static void set(final Object value) {
        put(value);
    }

    public static void setCurrent(final Object value) {
        put(value);
    }

    private static void put(final Object value) {
        if (value == null) {
            return;
        }
        if (value instanceof ExceptionReport) {
            Log.e(TAG, text((ExceptionReport) value));
        } else if (value instanceof Throwable) {
            Log.e(TAG, ExceptionInfo.format((Throwable) value));
        } else {
            Log.d(TAG, value.toString());
        }
    }

    /**
     * ExceptionReport.toString needs a source; some reports are made before their source exists
     * (e.g. from a static initialiser), so those are laid out here without one.
     */
    private static String text(final ExceptionReport report) {
        if (report.getSource() != null) {
            return report.toString();
        }
        return LogFormatter.getInstance().format(
                "Empty", report.getMessage(), report.getTag(), report.getThrowable());
    }
}
