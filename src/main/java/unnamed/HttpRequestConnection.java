package unnamed;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * One HTTP request to the game server, in the shape of a J2ME HttpConnection: set the method and
 * the headers, write the body, then read the response code and the body.
 */
public final class HttpRequestConnection {

    /** A server that does not answer within this time fails the request instead of the UI. */
    private static final int TIMEOUT_MS = 15000;

    private final HttpURLConnection connection;

    private HttpRequestConnection(final HttpURLConnection connection) {
        this.connection = connection;
        this.connection.setConnectTimeout(TIMEOUT_MS);
        this.connection.setReadTimeout(TIMEOUT_MS);
        this.connection.setUseCaches(false);
    }

    public static HttpRequestConnection open(final String url) throws IOException {
        return new HttpRequestConnection((HttpURLConnection) new URL(url).openConnection());
    }

    public final void setRequestMethod(final String method) throws IOException {
        this.connection.setRequestMethod(method);
    }

    public final void setRequestProperty(final String key, final String value) {
        this.connection.setRequestProperty(key, value);
    }

    public final DataOutputStream openDataOutputStream() throws IOException {
        this.connection.setDoOutput(true);
        return new DataOutputStream(this.connection.getOutputStream());
    }

    /**
     * Sends the request on the first call.
     */
    public final int getResponseCode() throws IOException {
        return this.connection.getResponseCode();
    }

    /**
     * The whole body is read at once, so available() tells whether the server sent anything.
     */
    public final DataInputStream openDataInputStream() throws IOException {
        final ByteArrayOutputStream body = new ByteArrayOutputStream();
        final InputStream in = this.connection.getInputStream();
        try {
            final byte[] buffer = new byte[1024];
            for (int read = in.read(buffer); read != -1; read = in.read(buffer)) {
                body.write(buffer, 0, read);
            }
        } finally {
            in.close();
        }
        return new DataInputStream(new ByteArrayInputStream(body.toByteArray()));
    }

    public final void close() {
        this.connection.disconnect();
    }
}
