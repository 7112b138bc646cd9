package unnamed;

/**
 * Lays out one log entry: where it came from, the text, and the exception if there is one.
 */
public final class LogFormatter {

    private static final LogFormatter INSTANCE = new LogFormatter();

    private LogFormatter() {
    }

    public static LogFormatter getInstance() {
        return INSTANCE;
    }

    public String format(final String className, final String method, final String message,
            final Throwable throwable) {
        final StringBuilder text = new StringBuilder(className);
        if (method != null) {
            text.append("::").append(method);
        }
        text.append(": ").append(message);
        if (throwable != null) {
            text.append('\n').append(ExceptionInfo.format(throwable));
        }
        return text.toString();
    }
}
