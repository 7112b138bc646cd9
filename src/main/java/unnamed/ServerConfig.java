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
}
