package unnamed;

/**
 * The Class ServerConfig.
 */
public final class ServerConfig {

	/** The Constant instance. */
	private static final ServerConfig instance = new ServerConfig();

	/** The tag. */
	public final String tag;
	/**
	 * Instantiates a new server configuration.
	 */
	public ServerConfig() {
		this.tag = "ms";
	}

	/**
	 * Gets the single instance of ServerConfig.
	 * 
	 * @return single instance of ServerConfig
	 */
	public static ServerConfig getInstance() {
		return instance;
	}

	/**
	 * The licence server list: one server, whose URL is the setting license.server.url (a system
	 * property), this machine when unset. Past the list there is no URL.
	 */
	public final String getUrl(final int index) {
		return index == 0 ? System.getProperty("license.server.url", "http://localhost:8080/license/call") : null;
	}
}
