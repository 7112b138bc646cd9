/*
 * Closes a Closeable and reports whether that worked, logging any exception through ConfigStore
 * rather than throwing it. A null stream counts as closed, so the result is true.
 */
package unnamed;

import java.io.Closeable;

public final class StreamCloser {

    private static final StreamCloser INSTANCE = new StreamCloser();
    private final String closeMessage;

    private StreamCloser() {
        this.closeMessage = "close";
    }

    public static StreamCloser getInstance() {
        return INSTANCE;
    }

    public final boolean closeQuietly(Closeable stream) {
        boolean closed = true;

        if(stream != null) {
            try {

                StringBuilder sb = new StringBuilder();
                sb.append("Closing");
                sb.append(": ");
                sb.append(stream);

                ConfigStore.write(null);

                stream.close();
            } catch(Exception e) {
                ConfigStore.write(ExceptionInfo.format("Exception", this, "close", e));

                // Only a thrown exception makes the result false.
                closed = false;
            }
        }

        return closed;
    }

}
