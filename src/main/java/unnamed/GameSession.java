package unnamed;

/**
 * Handles synchronization between the client and the server for one player.
 */
public final class GameSession extends GameSessionBase {


	/** The running. */
	private boolean running = false;

	/** The instances. */
	private ObjectList instances;

	/** The player id. */
	private int playerId;

	/** The thread. */
	private Thread thread;
	
	/** The sid. */
	private int sid;

	/** Whether the next lobby fetch is the room's refresh. */
	private boolean roomRefresh;

	/**
	 * Init the control for new game.
	 */
	public GameSession() {
		super(GameConnection.getInstance());
		
	}


	/**
	 * Joins the application instance at the given lobby index, or a random
	 * game if the index is Integer.MAX_VALUE.
	 * 
	 * @param appInstanceIndex
	 *            the index of the instance in the lobby list
	 * @return the session id, or 0 if joining failed
	 */
	public final int joinGame(int appInstanceIndex) {
		String message;
		{
			Tracer.getInstance().getClass();
			ConfigStore.log(null);
		}

		int sessionId;
		final StringBuilder bld = new StringBuilder();
		if (appInstanceIndex == Integer.MAX_VALUE) {
			message = bld.append(
					"Joining A Random Game - does not get the app instance info")
					.toString();
			ConfigStore.log(null);
			sessionId = (getLoop().joinRandomAI(sid));
			setPlayers(new ApplicationInstance(-1, -1, -1,
					new ObjectList()));
		} else {
			final ApplicationInstance instance = (ApplicationInstance) instances
					.get(appInstanceIndex);
			setPlayers(instance);
			int id = instance.getId();
			int minActors = instance.getMinActors();
			int maxActors = instance.getMaxActors();

			bld.append("ApplicationInstanceID: ").append(id).append(
					" Number Of Players: ").append(instance.getPlayerCount())
					.append("/").append(minActors).append("/").append(
							maxActors);
			message = bld.toString();
			ConfigStore.log(null);
			sessionId = (getLoop().joinAI(sid, (instance.getId())));
		}
		// Player can play the games if he has a valid sessionID.
		if (sessionId != 0) {
			setLocalSessionId(sessionId);
			GameMode.getInstance().getClass();
			setMode(GameMode.getInstance().WAITING_ROOM);
		}
		return sessionId;
	}

	/**
	 * Executes a first login followed by a normal login.
	 * 
	 * @param username
	 *            the user name
	 * @param password
	 *            the password
	 * @return the session id, or -3 if the first login failed
	 * @throws Exception
	 *             the exception
	 */
	public final int login(final String username, final String password)
			throws Exception {
		{
			Tracer.getInstance().getClass();
			ConfigStore.log(null);
		}

		try {
			this.userRecords = RecordStore.open("db_User1");
		} catch (Exception e) {
			Tracer.getInstance().getClass();
			ConfigStore.log(ExceptionInfo.describe("Exception", this, "openRecordStore", e));
			throw e;
		}
		TextSettings.getInstance().getClass();
		try {
			{
				userRecords.getNumRecords();
			}
			final int actorId = this.getLoop().firstLogin(username, password);
			if (actorId == 0) {
				return -3;
			}

			{
				final String message = "firstLogin called with ActorID: "
						+ actorId;
				ConfigStore.log(null);
			}

			final String actorString = "aID" + actorId;
			final byte bytes[] = actorString.getBytes();
			this.userRecords.write(bytes, bytes.length);
			playerId = Integer.parseInt(actorString.substring(3,
					actorString.length()));

			// Get the sessionID for later use and do a normal login.
			sid = this.getLoop().login(playerId, username,
					password, "2.0");
			{
				final String message = "login ok: sID n" + sid
						+ " login records: " + this.userRecords.getNumRecords();
				ConfigStore.log(null);
			}
			// The session's loop polls the server for the room's events from now on.
			if (sid > 0) {
				startThread();
			}
		} catch (IoException e) {
			ConfigStore.log(ExceptionInfo.describe("RecordStoreNotOpenException", this, "login", e));
			throw e;
		} catch (NotFoundException e) {
			ConfigStore.log(ExceptionInfo.describe("RecordStoreFullException", this, "login", e));
			throw e;
		} catch (StoreException e) {
			ConfigStore.log(ExceptionInfo.describe("RecordStoreException", this, "login", e));
			throw e;
		} catch (Exception e) {
			Tracer.getInstance().getClass();
			ConfigStore.log(ExceptionInfo.describe("Exception", this, "login", e));
			throw e;
		}
		return sid;
	}

	/**
	 * Stops the synchronization thread if it is running and remembers whether
	 * it was running.
	 * 
	 * @throws InterruptedException
	 *             the interrupted exception
	 */
	public synchronized final void pauseIfRunning() throws InterruptedException {
		if (getLoop().closeConnection()) {
			running = true;
			stopThread();
		} else {
			running = false;
		}
	}

	/**
	 * Creates a new game.
	 * 
	 * @param minActors
	 *            the min actors
	 * @param maxActors
	 *            the max actors
	 */
	public final void createGame(final Integer minActors, final Integer maxActors) {
		try {
			{
				Tracer.getInstance().getClass();
				ConfigStore.log(null);
			}
			setLocalSessionId(getLoop().createAI(sid, minActors.intValue(),
					maxActors.intValue()));
			playerCount = minActors;
			GameMode.getInstance().getClass();
			setMode(GameMode.getInstance().WAITING_ROOM);
			firstPlayerPending = true;
			setOwnerJoined(true);
			setPlayers(new ApplicationInstance(-1, playerCount, maxActors,
					new ObjectList()));
		} catch (Exception e) {
			Tracer.getInstance().getClass();
			ConfigStore.log(ExceptionInfo.describe("Exception", this, "create", e));
		}
	}

	/**
	 * Restarts the synchronization thread if it was running.
	 */
	public synchronized final void resumeIfRunning() {
		if (running) {
			startThread();
		}
	}

	/**
	 * Start synchronizing GameLoop with the servlet.
	 */
	public final void startThread() {
		{
			Tracer.getInstance().getClass();
			Tracer.getInstance().getClass();
			ConfigStore.log(null);
		}
		if (!getLoop().closeConnection()) {
			thread = new Thread(getLoop());
			getLoop().setThread(thread);
			getLoop().setRunning(true);
			thread.start();
		}
	}

	/**
	 * Stop the GameLoop from synchronizing with the Server.
	 * 
	 * @throws InterruptedException
	 *             the interrupted exception
	 */
	public final void stopThread() throws InterruptedException {
		{
			Tracer.getInstance().getClass();
			ConfigStore.log(null);
		}
		getLoop().setRunning(false);
		ThreadUtil.getInstance();
		ThreadUtil.join(thread);
	}

	/**
	 * Sets the current players to the lobby instance with the same id.
	 */
	public final void removeOwnInstances() {
		int i = instances.size() - 1;
		for (; i >= 0; --i) {
			final ApplicationInstance instance = (ApplicationInstance) instances.get(i);
			if (instance.getId() == getCurrentGame().getId()) {
				setPlayers(instance);
			}
		}
	}

	/* (non-Javadoc)
	 * @see unnamed.GameSessionBase#onLobbyEntered()
	 */
	@Override
	public final void onLobbyEntered() {
		try {
			{
				Tracer.getInstance().getClass();
				ConfigStore.log(null);
			}
			GameMode.getInstance().getClass();
			setMode(GameMode.getInstance().LOBBY);
			firstPlayerPending = false;
			setOwnerJoined(false);
			instances = getLoop().getApplicationInstances(sid);
			if (instances == null) {
				instances = new ObjectList();
			}
		} catch (Exception e) {
			Tracer.getInstance().getClass();
			ConfigStore.log(ExceptionInfo.describe("Exception", this, "lobbyScreen", e));
		}
	}

	/**
	 * Check duplicate actors.
	 * 
	 * @throws Exception
	 *             the exception
	 */
	public final void checkDuplicateActors() throws Exception {
		final ObjectList instancesFinal = instances;
		for (int i = 0; i < instancesFinal.size(); i++) {
			final ApplicationInstance instance = (ApplicationInstance) instancesFinal
					.get(i);
			final int count = instance.getPlayerCount();
			for (int j = 0; j < count; j++) {
				if (playerId == instance.getPlayer(j).getIndex()) {
					throw new Exception("Duplicate Actor Already In Game");
				}
			}

		}
	}

	/**
	 * Tries to start the game. If fails, then manager switches to another
	 * state.
	 */
	public final boolean startGame() {
		boolean started = false;
		try {
			final ProgressScreen progress = ProgressScreen.getInstance();
			{
				final StringBuilder bld = new StringBuilder();
				bld.append("Trying To Start Game");
				progress.setProgress(6, bld.toString());
			}
			if (getLoop().startAI(getLocalSessionId())) {
				{
					progress.setProgress(6, "Game Starting");
				}
				super.beginGame();
				GameConnection.getInstance().stopGameServer();
				{
					progress.setProgress(6, "Game Started");
				}
				dispatchModeChange();
					started = true;				
			} else {
				final StringBuilder msg = new StringBuilder();
				msg.append("Minimum of players is ").append(
						getCurrentGame().getMinActors());

				String message = msg.toString();
				progress.setProgress(6, message);
				NotificationSender.getInstance().notifyStatus(message);
				GameMode.getInstance().getClass();
				setMode(GameMode.getInstance().WAITING_ROOM);
				dispatchModeChange();
			}
		} catch (Exception e) {
			Tracer.getInstance().getClass();
			Tracer.getInstance().getClass();
			ConfigStore.log(ExceptionInfo.describe("Exception", this, "run", e));
		}
				return started;
		

	}

	/**
	 * Cancel the game and sets mode to ready.
	 */
	public final void stopGame() {
		if (isOwnerJoined()) {
			GameMode.getInstance().getClass();
			setMode(GameMode.getInstance().WAITING_ROOM);
			getLoop().endAI(getLocalSessionId());
			dispatchModeChange();
		}
	}

	/**
	 * Quit.
	 */
	public final void closeConnection() {
		try {
			getLoop().quit(sid);
			GameMode.getInstance().getClass();
			setMode(GameMode.getInstance().MAIN_SCREEN);
			dispatchModeChange();
		} catch (Exception e) {
			Tracer.getInstance().getClass();
			ConfigStore.log(ExceptionInfo.describe("Exception", this, "quit", e));
		}
	}

	/**
	 * Leaves the current game and returns to the lobby.
	 */
	public final void leave() {
		ConfigStore.log(null);
		isOwnerJoined();
		ConfigStore.log(null);
		final GameMode instance = GameMode.getInstance();
		getLoop().quitAI(getLocalSessionId());
		instance.getClass();
		setMode(GameMode.getInstance().LOBBY);
		setLocalSessionId(0);
		disposePlayers();
	}

	/**
	 * Before a new login: nothing of the last login's game, room or lobby is kept.
	 */
	public final void reset() {
		setPlayers(null);
		setLocalSessionId(0);
		setOwnerJoined(false);
		GameMode.getInstance().getClass();
		setMode(GameMode.getInstance().MAIN_SCREEN);
		sid = 0;
		instances = new ObjectList();
	}

	/**
	 * The next lobby fetch is for the room, whose game is then taken from the fresh list.
	 */
	public final void prepareRefresh() {
		roomRefresh = true;
	}

	/**
	 * Fetches the lobby's games again.
	 * 
	 * @throws Exception
	 *             when the server sent no list
	 */
	public final void refreshLobby() throws Exception {
		final boolean forRoom = roomRefresh;
		roomRefresh = false;
		final ObjectList fetched = getLoop().getApplicationInstances(sid);
		if (fetched == null) {
			throw new Exception("No Lobby Received");
		}
		instances = fetched;
		if (forRoom && getCurrentGame() != null) {
			removeOwnInstances();
		}
	}

	/**
	 * @return the instances
	 */
	public final ObjectList getInstances() {
		return instances;
	}
}
