package unnamed;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.net.URLEncoder;

/**
 * This class contains the part of the protocol used to communicate with the
 * game servlet.
 */
public class ServletConnection {

	/** The servlet's address: the system property game.server.url, by default this machine. */
	private static String baseurl = System.getProperty("game.server.url", "http://127.0.0.1:8080/servlet/");

	/** The coder. */
	protected ListCodec coder;

	/** The lobby cmd. */
	private final String lobbyCmd = "Lobby";

	/** The ingame cmd. */
	private final String ingameCmd = "InGame";

	/** The Constant INGAME_URL. */
	private final String INGAME_URL = baseurl + ingameCmd;

	/** The create cmd. */
	private final String createCmd = "Create";

	/** The first login cmd. */
	private final String firstLoginCmd = "FirstLogin";

	/** The join cmd. */
	private final String joinCmd = "Join";

	/** The login cmd. */
	private final String loginCmd = "Login";

	/** The name cmd. */
	private final String nameCmd = "Name";

	/** The quit cmd. */
	private final String quitCmd = "Quit";

	/** The quit ai cmd. */
	private final String quitAICmd = "QuitAI";

	/** The start ai cmd. */
	private final String startAICmd = "StartAI";

	/** The end ai cmd. */
	private final String endAICmd = "EndAI";

	/** The application id. */
	private final String appIDStr = "&appID=";

	/** ApplicationInstanceID. */
	private final String aIIDStr = "&aIID=";

	/** The Username. */
	private final String usernameStr = "&username=";

	/** The password. */
	private final String passwordStr = "&password=";

	/** The version. */
	private final String versionStr = "&version=";

	/** The min actors start. */
	private final String minActorsStr = "&minActors=";

	/** The max actors start. */
	private final String maxActorsStr = "&maxActors=";

	/** The actors start. */
	private final String actorsStr = "&actors=";

	/** The ASID str. */
	private final String aSIDStr = "aSID=";

	/** The Player UID.. */
	private final String uidStr = "uid=";

	/** The session id. */
	private final String sIDStr = "sID=";

	/** The actor id. */
	private final String aIDStr = "aID=";

	/** The buffer for received events. */
	private final ObjectList pendingEvents = new ObjectList();

	/** Lets one request at a time use the connection. */
	private final Object lock = new Object();

	/** The connection. */
	private HttpRequestConnection connection = null;

	/** The Constant CONTENT_TYPE. */
	private final String CONTENT_TYPE = "Content-Type";

	/** The Constant CONTENT_TYPE_O. */
	private final String CONTENT_TYPE_O = "application/octet-stream";

	/** The Constant CONTENT_TYPE_U. */
	private final String CONTENT_TYPE_U = "application/x-www-form-urlencoded";

	/** The Constant USER_AGENT. */
	private final String USER_AGENT = "User-Agent";

	/** The Constant USER_AGENT_PROFILE. */
	private final String USER_AGENT_PROFILE = "Profile/MIDP-2.0 Configuration/CLDC-1.0";

	/** The Constant CONTENT_LANG. */
	private final String CONTENT_LANG = "Content-Language";

	/** The Constant CONTENT_LANG_VALUE. */
	private final String CONTENT_LANG_VALUE = "en";

	/** The Constant ACCEPT. */
	private final String ACCEPT = "Accept";

	/** The Constant CONTENT_LENGTH. */
	private final String CONTENT_LENGTH = "Content-Length";

	/** The Constant REQUEST. */
	private final String REQUEST = "Request: ";

	/** The last sent. */
	private long lastSent = 0;

	/** The last rcvd. */
	private long lastRcvd = 0;

	/**
	 * Reads a instances form a data input stream and returns an instance list.
	 * 
	 * @param in
	 *            the data stream
	 * @return the button list
	 * @throws IOException
	 *             Signals that an I/O exception has occurred.
	 */
	private ObjectList readInstances(final DataInputStream in)
			throws IOException {
		final ObjectList result = new ObjectList();
		for (short count = in.readShort(), instanceId, minActors, maxActors; count != 0; count--) {
			instanceId = in.readShort(); // instance id
			minActors = in.readShort();
			short playerCount = in.readShort();
			maxActors = in.readShort();
			final ObjectList players = new ObjectList();
			for (; playerCount != 0; playerCount--) {
				final String name = in.readUTF();
				PlayerInfo player = new PlayerInfo(in.readShort(), 0, name);
				if (ApplicationInstance.indexOfPlayer(players, player) == -1) {
					players.add(player);
				} else {
					Logger.log("Getting Duplicate Players in Message", this);
				}
			}
			result.add(new ApplicationInstance(Integer.parseInt(Integer
					.toString(instanceId)), minActors, maxActors, players));
		}
		return result;
	}

	/**
	 * Send a binary request.
	 * 
	 * @param command
	 *            the url
	 * @param sid
	 *            the session ID
	 * @param data
	 *            the data
	 * @return the data input stream
	 * @throws IOException
	 *             Signals that an I/O exception has occurred.
	 */
	private DataInputStream sendDataRequest(final String command,
			final int sid, final ObjectList data) throws IOException {
		connection = HttpRequestConnection.open(command);
		connection.setRequestMethod("POST");
		connection.setRequestProperty(CONTENT_TYPE, CONTENT_TYPE_O);
		DataOutputStream out = connection.openDataOutputStream();
		try {
			out.writeShort(sid);
			coder.write(data, out);

		} catch (Exception e) {
			Tracer.getInstance().getClass();
			ConfigStore.log(ExceptionInfo.describe("Exception", this, "servletSendDataRequest", e));
			throw e;
		} finally {
			StreamCloser.getInstance().closeQuietly(out);
		}
		return connection.getResponseCode() == 200 ? connection.openDataInputStream() : null; 
	}

	/**
	 * Discard the connection.
	 */
	private void closeConnection() {
		try {
			if (connection != null) {
				connection.close();
			}
		} catch (Exception e) {
			Tracer.getInstance().getClass();
			ConfigStore.log(ExceptionInfo.describe("Exception", this, "closeAllConnection", e));
		}
		connection = null;
	}

	/**
	 * Post request.
	 * 
	 * @param command
	 *            the command
	 * @param content
	 *            the content
	 * @return the data input stream
	 * @throws IOException
	 *             Signals that an I/O exception has occurred.
	 */
	private DataInputStream postRequest(final String command,
			final String content) throws IOException {
		final String POST = "POST";
		DataInputStream in = null;
		String message = REQUEST + baseurl + command;
		ConfigStore.log(null);
		connection = HttpRequestConnection.open(baseurl + command);
		connection.setRequestMethod(POST);
		connection.setRequestProperty(CONTENT_TYPE, CONTENT_TYPE_U);
		connection.setRequestProperty(USER_AGENT, USER_AGENT_PROFILE);
		connection.setRequestProperty(CONTENT_LANG, CONTENT_LANG_VALUE);
		connection.setRequestProperty(ACCEPT, CONTENT_TYPE_O);
		final byte[] raw_body = content.getBytes();
		final String length = Integer.toString(raw_body.length);
		connection.setRequestProperty(CONTENT_LENGTH, length);
		DataOutputStream out = null;
		try {
			out = connection.openDataOutputStream();
			out.write(raw_body);
		} catch (Exception e) {

			Tracer.getInstance().getClass();
			ConfigStore.log(ExceptionInfo.describe("Exception", this, "servletRequest", e));
			throw e;
		} finally {
			StreamCloser.getInstance().closeQuietly(out);
		}

		if (connection.getResponseCode() == 200) {
			in = connection.openDataInputStream();
			if (in == null) {
				message = "Did not get data in response: " + connection.getResponseCode();
				ConfigStore.log(null);
			}
		} else {
			message = "Did not get response: " + connection.getResponseCode();
			ConfigStore.log(null);
		}
		return in;
	}

	/**
	 * Process the events from the passive actors.
	 * 
	 * @param in
	 *            the input stream
	 * @throws IOException
	 *             Signals that an I/O exception has occurred.
	 */
	private void processEvents(final DataInputStream in) throws IOException {
		if (in.available() > 0) {
			for (byte count = in.readByte(); count > 0; count--) {
				switch (in.readByte()) {
				case 1:
					this.onEvent(in.readShort(), in.readUTF());
					break;

				case 2:
					this.onPlayerJoined(in.readShort());
					break;

				case 3:
					this.onPlayerQuit(in.readShort());
					break;

				case 4:
					this.onAIStarted(in.readShort());
					break;

				case 5:
					try {
						pendingEvents.clear();
						// value not used
						in.readShort();
						onInstancesReceived(coder.read(in, pendingEvents));
					} catch (IOException ioe) {
						ConfigStore.log(ExceptionInfo.describe("IOException", this, "eventsOf", ioe));
					} catch (Exception e) {
						Tracer.getInstance().getClass();
						ConfigStore.log(ExceptionInfo.describe("Exception", this, "eventsOf", e));
					}
					break;
				}
			}
		}
	}

	/**
	 * Joins a artificial actor and returns the session id.
	 * 
	 * @param sid
	 *            the sid
	 * @param applicationInstanceId
	 *            the id of the application instance from the server lobby
	 * @return the int
	 */
	protected final int joinAI(final int sid, final int applicationInstanceId) {
		int sessionId = 0;

		DataInputStream in = null;
		{
			Tracer.getInstance().getClass();
			ConfigStore.log(null);
		}
		synchronized (lock) {
			String body = sIDStr + sid + aIIDStr + applicationInstanceId;
			try {
				in = postRequest(joinCmd, body);
				sessionId = Integer.parseInt(Integer.toString(in.readShort()));
			} catch (Exception e) {
				Tracer.getInstance().getClass();
				ConfigStore.log(ExceptionInfo.describe("Exception", this, "joinAI", e));
			} finally {
				StreamCloser.getInstance().closeQuietly(in);
				closeConnection();
			}
		}
		return sessionId;

	}

	/**
	 * Create a new computer controlled actors.
	 * 
	 * @param sid
	 *            the sid
	 * @param minActors
	 *            the min actors
	 * @param maxActors
	 *            the max actors
	 * @return the int
	 */
	protected final int createAI(final int sid, final int minActors,
			final int maxActors) {
		int sessionid = 0;
		DataInputStream in = null;
		{
			Tracer.getInstance().getClass();
			ConfigStore.log(null);
		}
		synchronized (lock) {
			String body = sIDStr + sid + minActorsStr + minActors
					+ maxActorsStr + maxActors + actorsStr;
			try {
				in = postRequest(createCmd, body);
				sessionid = Integer.parseInt(Integer.toString(in.readShort()));
			} catch (Exception e) {
				Tracer.getInstance().getClass();
				ConfigStore.log(ExceptionInfo.describe("Exception", this, "createAI", e));
			} finally {
				StreamCloser.getInstance().closeQuietly(in);
				closeConnection();
			}
		}
		return sessionid;
	}

	/**
	 * Establishes a servlet connection with the servers.
	 * 
	 * @param appID
	 *            the app id
	 * @param login
	 *            the name
	 * @param password
	 *            the password
	 * @param version
	 *            the version
	 * @return the int
	 */
	protected final int login(final int appID, final String login,
			final String password, final String version) {
		synchronized (lock) {
			int sid = 0;
			DataInputStream in = null;
			try {
				String body = aIDStr + appID + usernameStr + URLEncoder.encode(login, "UTF-8")
						+ passwordStr + URLEncoder.encode(password, "UTF-8") + versionStr + version;
				in = postRequest(loginCmd, body);
				sid = Integer.parseInt(Integer.toString(in.readShort()));
			} catch (Exception e) {
				Tracer.getInstance().getClass();
				ConfigStore.log(ExceptionInfo.describe("Exception", this, "login", e));
				sid = -3;
			} finally {
				StreamCloser.getInstance().closeQuietly(in);
				closeConnection();
			}
			return sid;
		}
	}

	/**
	 * First login.
	 * 
	 * @param userName
	 *            the user name
	 * @param password
	 *            the password
	 * @return the int
	 * @throws Exception
	 *             the exception
	 */
	protected final int firstLogin(String userName, String password)
			throws Exception {
		synchronized (lock) {
			DataInputStream in = null;
			int id = 0;
			StringBuilder bld = new StringBuilder();
			bld.append(uidStr);
			if (StringUtil.getInstance().isEmpty(userName)) {
				GuestNameCodec.getInstance().getClass();
				bld.append("Guest_");
			} else {
				GuestNameCodec.getInstance();
				bld.append(GuestNameCodec.packName(userName));
			}
			bld.append(appIDStr);
			bld.append(2);
			bld.append(usernameStr).append(URLEncoder.encode(userName, "UTF-8"));
			bld.append(passwordStr).append(URLEncoder.encode(password, "UTF-8"));
			try {
				in = postRequest(firstLoginCmd, bld.toString());
				if (in.available() > 0) {
					String idStr = Integer.toString(in.readShort());
					id = Integer.parseInt(idStr);
				} else {
					ConfigStore.log(null);
				}
			} catch (IOException e) {
				Tracer.getInstance().getClass();
				ConfigStore.log(ExceptionInfo.describe("Exception", this, "firstLogin", e));
			} finally {
				StreamCloser.getInstance().closeQuietly(in);
				closeConnection();
			}
			return id;
		}
	}

	/**
	 * Gets all the running instances that can be joined.
	 * 
	 * @param sid
	 *            session id
	 * @return the instances
	 */
	protected final ObjectList getApplicationInstances(final int sid) {
		ObjectList instances = null;
		{
			Tracer.getInstance().getClass();
			ConfigStore.log(null);
		}
		synchronized (lock) {
			String body = sIDStr + sid;
			DataInputStream in = null;
			try {
				in = postRequest(lobbyCmd, body);
				instances = readInstances(in);
			} catch (Exception e) {
				Tracer.getInstance().getClass();
				ConfigStore.log(ExceptionInfo.describe("Exception", this, "getApplicationInstances", e));
			} finally {
				StreamCloser.getInstance().closeQuietly(in);
				closeConnection();
			}
		}
		return instances;
	}

	/**
	 * Synchronize with the SERVLET.
	 * 
	 * @param sid
	 *            the sid
	 * @param data
	 *            the data
	 */
	protected final void sendData(final int sid, final ObjectList data) {
		synchronized (lock) {
			DataInputStream in = null;
			try {
				in = sendDataRequest(INGAME_URL, sid, data);
				processEvents(in);
			} catch (Exception e) {
				Tracer.getInstance().getClass();
				ConfigStore.log(ExceptionInfo.describe("Exception", this, "sendData", e));
			} finally {
				StreamCloser.getInstance().closeQuietly(in);
				closeConnection();
			}

		}

	}

	/**
	 * Called when the Servlet send us a text message event.
	 * 
	 * @param appid
	 *            the sid
	 * @param text
	 *            the text
	 */
	public void onEvent(final int appid, final String text) {
	}

	/**
	 * Called when the Servlet send us a lobby.
	 * 
	 * @param instances
	 *            the instances
	 */
	public void onInstancesReceived(final ObjectList instances) {
	}

	/**
	 * Joins a random game.
	 * 
	 * @param sid
	 *            the sid
	 * @return the int
	 */
	protected final int joinRandomAI(final int sid) {
		DataInputStream in = null;
		{
			Tracer.getInstance().getClass();
			ConfigStore.log(null);
		}
		synchronized (lock) {
			int sessionId = 0;
			String body = sIDStr + sid + aIIDStr;

			try {
				in = postRequest(joinCmd, body);
				sessionId = Integer
						.parseInt(Integer.toString(in.readShort()));
			} catch (Exception e) {
				Tracer.getInstance().getClass();
				ConfigStore.log(ExceptionInfo.describe("Exception", this, "joinAIRnd", e));
			} finally {
				StreamCloser.getInstance().closeQuietly(in);
				closeConnection();
			}
			return sessionId;
		}
	}

	/**
	 * Get Events from SERVLET.
	 * 
	 * @param sid
	 *            the sid
	 */
	protected final void getEvents(final int sid) {
		synchronized (lock) {
			DataInputStream in = null;
			try {
				in = sendDataRequest(INGAME_URL, sid, EmptyButtonListProvider
						.getInstance().getList());
				processEvents(in);
			} catch (Exception e) {
				Tracer.getInstance().getClass();
				ConfigStore.log(ExceptionInfo.describe("Exception", this, "getEvents", e));
			} finally {
				StreamCloser.getInstance().closeQuietly(in);
				closeConnection();
			}
		}
	}

	/**
	 * Start ai.
	 * 
	 * @param sid
	 *            the sid
	 * @return true, if successful
	 */
	protected final boolean startAI(final int sid) {
		synchronized (lock) {
			String body = aSIDStr + sid;
			DataInputStream in = null;
			boolean started = false;
			try {
				in = postRequest(startAICmd, body);
				started = in.readBoolean();
			} catch (Exception e) {
				Tracer.getInstance().getClass();
				ConfigStore.log(ExceptionInfo.describe("Exception", this, "startAI", e));
			} finally {
				StreamCloser.getInstance().closeQuietly(in);
				closeConnection();
			}
			return started;
		}
	}

	/**
	 * Ends a Artificial Actor running in the Server.
	 * 
	 * @param sid
	 *            the sid
	 */
	protected final void endAI(final int sid) {
		synchronized (lock) {
			final String body = aSIDStr + sid;
			try {
				postRequest(endAICmd, body);
			} catch (IOException e) {
				Tracer.getInstance().getClass();
				ConfigStore.log(ExceptionInfo.describe("Exception", this, "endAI", e));
			} finally {
				closeConnection();
			}
		}
	}

	/**
	 * Cancels a Artificial Actor running in the Server.
	 * 
	 * @param sid
	 *            the sid
	 */
	protected final void quitAI(final int sid) {
		synchronized (lock) {
			final String body = aSIDStr + sid;
			try {
				postRequest(quitAICmd, body);
			} catch (IOException e) {
				Tracer.getInstance().getClass();
				ConfigStore.log(ExceptionInfo.describe("Exception", this, "quitAI", e));
			} finally {
				closeConnection();
			}
		}
	}

	/**
	 * Ends a Actor running in the Server.
	 * 
	 * @param sid
	 *            the sid
	 */
	protected final void quit(final int sid) {
		synchronized (lock) {
			final String body = sIDStr + sid;
			try {
				postRequest(quitCmd, body);
			} catch (IOException e) {
				Tracer.getInstance().getClass();
				ConfigStore.log(ExceptionInfo.describe("Exception", this, "quit", e));
			} finally {
				closeConnection();
			}
		}
	}

	/**
	 * Called when the Servlet reports a player joining.
	 * 
	 * @param playerID
	 *            the player id
	 */
	public void onPlayerJoined(final int playerID) {
	}

	/**
	 * Called when we get notified a AIPlayer Quits from the Servlet in GameMode.
	 * 
	 * @param playerID
	 *            the player id
	 */
	public void onPlayerQuit(final int playerID) {
	}

	/**
	 * Called when we get notified a AIPlayer is created in Servlet and soon will
	 * start in GameMode.
	 * 
	 * @param sid
	 *            the sid
	 */
	public void onAIStarted(final int sid) {
	}
}
