package unnamed;

/**
 * Stand-in for the licence library's server address value (outside code that cannot be had): the
 * URL a remote call goes to.
 */
public final class ServerAddress {

    private final String url;

    public ServerAddress(final String url) {
        this.url = url;
    }

    public final String getUrl() {
        return this.url;
    }
}
