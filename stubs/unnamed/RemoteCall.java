package unnamed;

import java.io.IOException;
import java.util.Vector;

/**
 * Stand-in for the licence library's remote-call base (outside code that cannot be had): a call
 * to a licence server, tried on each server of a list in turn. The server list is ServerConfig's,
 * whose address is a setting. There is no licence server here, and this stand-in reaches none:
 * every call is refused with ServerErrorException, so no licence is ever fetched.
 */
public abstract class RemoteCall {

    /**
     * Set by a subclass once a call has gone through. The refusing connection never lets one.
     */
    protected boolean succeeded;

    private final ServerConfig serverConfig;
    private final String endpoint;
    private final Connection connection = new Connection();

    private int serverIndex;
    private ServerAddress address;

    protected RemoteCall(final ServerConfig serverConfig, final String endpoint) {
        this.serverConfig = serverConfig;
        this.endpoint = endpoint;
    }

    /**
     * The call itself; a failed try moves on with retryNextServer.
     */
    public abstract Object fetchLicense(Object data);

    /**
     * Back to the first server, with no call made yet.
     */
    protected final void refresh() {
        this.serverIndex = 0;
        this.succeeded = false;
        this.address = new ServerAddress(this.serverConfig.getUrl(0));
    }

    protected final ServerConfig getServerConfig() {
        return this.serverConfig;
    }

    protected final int getServerIndex() {
        return this.serverIndex;
    }

    protected final void setAddress(final ServerAddress address) {
        this.address = address;
    }

    protected final Connection getConnection() {
        return this.connection;
    }

    /**
     * The remote method called.
     */
    protected final String getEndpoint() {
        return this.endpoint;
    }

    /**
     * Tries the call again on the next server of the list; past the last one there is no result.
     */
    protected final Object retryNextServer(final Object data) {
        this.serverIndex++;
        if (this.serverConfig.getUrl(this.serverIndex) == null) {
            return null;
        }
        return fetchLicense(data);
    }

    /**
     * The connection to the current address. Nothing is connected: every call is refused.
     */
    public final class Connection {

        private Connection() {
        }

        public final void open() {
        }

        public final Object call(final String method, final Vector params, final CallKey key)
                throws IOException, ServerErrorException {
            throw new ServerErrorException("No licence server: " + method + " refused at "
                    + (address != null ? address.getUrl() : null));
        }
    }
}
