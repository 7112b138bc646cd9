/*
 * Static logging helpers: a lone value goes to ConfigStore.log, while the message overloads format
 * through LogFormatter and print one prefixed line to standard output.
 */
package unnamed;

public final class Logger {

    /**
     * A single value is a report (or null), so it goes to the one log sink.
     */
    public static void log(Object value) {
        ConfigStore.log(value);
    }

    public synchronized static void log(String message, Object source) {
        log(message, source, null, null);
    }

    public synchronized static void log(String message, Object source, String method) {
        log(message, source, method, null);
    }

    /**
     * source must not be null because its runtime class name names the origin; method and
     * throwable may be null, as the shorter overloads pass them.
     */
    public synchronized static void log(String message, Object source, String method, Throwable throwable) {

        String logText;
        String objectName;

        objectName = (source.getClass().getName() != null)
                ? new String(source.getClass().getName()) : "Empty";

        logText = LogFormatter.getInstance().format(objectName, method, message, throwable);

        System.out.print("Logging Successful: ");
        System.out.println(logText);
    }

    /**
     * Takes the class name as text, so no source object is needed.
     */
    public synchronized static void log(String message, String className, String method, Throwable throwable) {
        final String logText = LogFormatter.getInstance().format(className, method, message, throwable);

        System.out.print("Logging Successful: ");
        System.out.println(logText);
    }
}
