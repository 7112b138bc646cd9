package unnamed;

import java.io.PrintWriter;
import java.io.StringWriter;

/**
 * Makes error reports in catch blocks: a tag, the object that caught the exception, the method
 * and the exception. create, format, describe and wrap are the names callers use for the same
 * report.
 */
public final class ExceptionInfo {

    private ExceptionInfo() {
    }

    public static ExceptionReport create(final String tag, final Object source, final String method,
            final Throwable throwable) {
        return new ExceptionReport(tag, source, method, throwable);
    }

    public static ExceptionReport format(final String tag, final Object source, final String method,
            final Throwable throwable) {
        return create(tag, source, method, throwable);
    }

    public static ExceptionReport describe(final String tag, final Object source, final String method,
            final Throwable throwable) {
        return create(tag, source, method, throwable);
    }

    public static ExceptionReport wrap(final String tag, final Object source, final String method,
            final Throwable throwable) {
        return create(tag, source, method, throwable);
    }

    /**
     * The exception with its stack trace, for a log line.
     */
    public static String format(final Throwable throwable) {
        if (throwable == null) {
            return "";
        }
        final StringWriter text = new StringWriter();
        throwable.printStackTrace(new PrintWriter(text));
        return text.toString().trim();
    }
}
