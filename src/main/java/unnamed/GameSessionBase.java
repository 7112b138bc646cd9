/*
 * Keeps the state of one multiplayer session: the player list, the local and owner session ids,
 * the current mode, and the game loop that this object creates. The loop's callbacks drive it:
 * joins add players and pick the owner, start and end move between waiting room and game, and
 * quits remove players or send everyone back to the lobby. Every mode change goes through setMode,
 * which also switches the loop's tick task. Most changes are followed by dispatchModeChange, which
 * runs the lobby hook.
 */
package unnamed;

/**
 * Game session: keeps the player list and the current mode and reacts to the
 * join, start, end and quit events passed on by the game loop.
 */
public class GameSessionBase {

    // -------------------------------------------------------------------------
    // Fields
    // -------------------------------------------------------------------------

    /** Whether the local player joined as the game owner. */
    private boolean ownerJoined;

    /** SessionId of the room owner. */
    private int ownerSessionId;

    /** Local session id. */
    private int localSessionId;

    /** Current mode, see {@link GameMode}. */
    private int mode;

    /** Number of players required. */
    protected int playerCount;

    /** Whether the last joined player was the first one. */
    protected boolean firstPlayerPending;

    /** Player list. */
    private ApplicationInstance players;

    protected RecordStore userRecords = null;

    protected final String dbName = "db_User1";

    /** Local display name. */
    private String localName;

    private final String joinedPrefix;
    private final String joinMethodName;

    // Sub-objects
    private final GameConnection room;
    /**
     * Created in the constructor with this session as owner, so setMode can switch its tick task.
     */
    private final GameLoopThread loop;

    /**
     * Reached from onGameEnd when the room is connected, or later from RoomReadyTask; the
     * waiting-room mode puts the loop on its slow tick.
     */
    void openWaitingRoom() {
            room.startGame(); //start game
            GameMode.getInstance().getClass();
            setMode(GameMode.getInstance().WAITING_ROOM);
            dispatchModeChange();
    }

    /**
     * Clears the player list before leaving the lobby, then sets LOBBY; dispatchModeChange then
     * calls onLobbyEntered.
     */
    private void returnToLobby() {

            disposePlayers();
            room.leaveLobby();
            GameMode.getInstance().getClass();
            setMode(GameMode.getInstance().LOBBY);
            dispatchModeChange();
    }

    // ================ Constructor ================

    public GameSessionBase(GameConnection room) {
        this.loop = new GameLoopThread(this);
        TextSettings.getInstance().getClass();
        this.localName = "";
        this.joinedPrefix = "Joined: ";
        this.joinMethodName = "onJoinEvent";
        this.room = room;
    }

    // ================ connection event callbacks ================

    /**
     * Called when a player joins; adds the player and announces the join.
     */
    public final void onPlayerJoined(int playerId, String displayName) {
        // setPlayers must have been called first; a null list throws inside the try, and the join
        // is only logged.
        try {
            int index;
            ServerConfig.getInstance().getClass();
            Tracer.getInstance().getClass();
            Tracer.getInstance().getClass();
            ServerConfig.getInstance().getClass();
            Tracer.getInstance().getClass();

            String message = "Pseudoname: " + displayName + " ActorSessionId: " + playerId;
            ConfigStore.log(null);

            if (playerId == this.localSessionId) {
                this.localName = displayName;
            }
            // Checked before the add, so the player who joins an empty list becomes the owner, and
            // ownerSessionId is set to that player's id.
            this.firstPlayerPending = (this.players.getPlayerCount() == 0);
            // Every entry is created with index 0, so the index is never part of its label.
            index = 0;

            final PlayerInfo entry = new PlayerInfo(index, playerId, displayName);

            boolean added = this.players.addPlayer(entry);

            NotificationSender notifier = NotificationSender.getInstance();

            // A non-first join of the local player produces no notification; other joins and the
            // first join each send exactly one.
            if (this.firstPlayerPending) {
                this.ownerSessionId = playerId;

                if (this.ownerSessionId == this.localSessionId) {
                    this.ownerJoined = true;
                    notifier.notifyStatus("You The Game Owner Has Joined");
                } else {
                    String tmpMessage = "First Joined: " + displayName;
                    notifier.notifyRefresh(tmpMessage);

                }
            } else {
                if (playerId != this.localSessionId) {
                    String tmpMessage = joinedPrefix + displayName;
                    notifier.notifyRefresh(tmpMessage);
                }
            }

            // The room item is added only when addPlayer returns true.
            if (added) {
                this.room.addPlayerItem(playerId, displayName);
            }
            dispatchModeChange();

        } catch (Exception e) {

            Tracer.getInstance().getClass();
            ConfigStore.log(ExceptionInfo.format("Exception", GameSessionBase.this, joinMethodName, e));
        }
    }

    protected final void setPlayers(ApplicationInstance players) {
        this.players = players;
    }

    public final void forwardMessage(ObjectList msg) {

        // Messages are passed to the room only while IN_GAME; in every other mode they are
        // dropped.
        int mode = this.mode;
        GameMode.getInstance().getClass();
        if (mode == GameMode.getInstance().IN_GAME)
        {
           this.room.addReceived(msg);
        }
    }

    public final void setOwnerJoined(boolean ownerJoined) {
        this.ownerJoined = ownerJoined;
    }
    /**
     * The field and the loop's tick change before the name lookup, so a mode outside 0..3 throws
     * out of getModeName after both have been changed.
     */
    public final void setMode(int mode) {
        this.mode = mode;
        this.loop.setMode(mode);
        String msg = "Mode: " + GameMode.getInstance().getModeName(mode);
        ConfigStore.log(null);
    }

    /**
     * Called when the owner starts the game.
     */
    public final void onGameStart(int ownerId) {
        try {
            Tracer.getInstance().getClass();
            String msg = "Start: ";
            StringBuilder sb = new StringBuilder(msg);
            sb.append(ownerId);
            msg = sb.toString();
            ConfigStore.log(null);

            GameMode.getInstance().getClass();
            // A start outside the waiting room is ignored. Otherwise the mode moves to IN_GAME
            // before the game server is stopped.
            if (this.mode == GameMode.getInstance().WAITING_ROOM)
            {
                NotificationSender.getInstance().notifyStatus("Game Owner Started The Game!");
                beginGame();
                GameConnection.getInstance().stopGameServer();
            }
        } catch (Exception e) {

            Tracer.getInstance().getClass();
            ConfigStore.log(ExceptionInfo.format("Exception", GameSessionBase.this, "onStartEvent", e));
        }
    }

    /**
     * Called when the owner stops the game; reopens the waiting room at once
     * when connected, otherwise once the game is running again.
     */
    public final void onGameEnd(int ownerId) {
        try {
            Tracer.getInstance().getClass();
            String msg = "Start: ";
            msg = (new StringBuilder(String.valueOf(msg))).append(ownerId).toString();
            ConfigStore.log(null);
            NotificationSender.getInstance().notifyStatus("Game Owner Stopped Game");
            // When not connected, the task polls in the background until the game runs, then opens
            // the waiting room.
            if (room.isConnected())
                openWaitingRoom();
            else
            {
                TaskRunner.getInstance().execute(new RoomReadyTask(this, room));
            }
        } catch (Exception e) {

            Tracer.getInstance().getClass();
            ConfigStore.log(ExceptionInfo.format("Exception", GameSessionBase.this, "onEndEvent", e));
        }
    }

    /**
     * Called when a player quits.
     */
    public final void onPlayerQuit(final int playerId) {
        try {
            Tracer.getInstance().getClass();
            ServerConfig.getInstance().getClass();
            Tracer.getInstance().getClass();
            int i = playerId;
            String message = (new StringBuilder("Start: ActorSessionId: ")).append(i).toString();
            ConfigStore.log(null);
            NotificationSender notifier=NotificationSender.getInstance();
            GameMode.getInstance().getClass();
            // In the waiting room, the owner quitting closes the game for everyone.
            if (mode==GameMode.getInstance().WAITING_ROOM) // 2
                {
                    if (this.ownerSessionId == playerId) {
                        notifier.notifyStatus("You Closed The Game.");
                        returnToLobby();
                    } else {
                        boolean ownerQuit = false;
                        // The threshold halves the current count with a shift. With playerCount 3
                        // and 4 players, 4>>1 is 2 and 3 > 2 gives the warning. With playerCount 1
                        // it is not greater, so the player in slot 0 is checked next.
                        if (this.playerCount > this.players.getPlayerCount() >> 1) {
                            notifier.notifyStatus("Warning: Not Enough Players");
                            int slot = removePlayerSlot(playerId);
                            this.room.removePlayerItem(slot);
                        } else {
                            // Compares against the entry at slot 0 rather than ownerSessionId.
                            ownerQuit = (this.players.getPlayer(0).getPlayerId() == playerId);
                            if (ownerQuit) {
                                notifier.notifyStatus("Game Closed. Owner Left.");
                                returnToLobby();
                            } else {
                                notifier.notifyStatus("Player Exited");
                                int slot = removePlayerSlot(playerId);
                                this.room.removePlayerItem(slot);
                            }
                        }
                        // Runs only on the non-owner path; returnToLobby already dispatches for
                        // itself.
                        dispatchModeChange();
                    }
                }
            GameMode.getInstance().getClass();
            if (mode == GameMode.getInstance().IN_GAME)
            {
                // In game, the owner leaving ends the game. Any other player's slot is removed
                // first, so the threshold below uses the reduced count, and both branches remove
                // the player from the room.
                if (this.ownerSessionId == playerId) {
                    notifier.notifyStatus("Game Ended. Owner Left.");
                    returnToLobby();
                } else {
                    int slot = removePlayerSlot(playerId);
                    this.room.removePlayerItem(slot);
                    if (this.playerCount > this.players.getPlayerCount() >> 1) {
                        notifier.notifyStatus("Warning: Not Enough Players");
                        this.room.removePlayer(playerId);
                    } else {

                        notifier.notifyStatus("Player Exited Game");
                        this.room.removePlayer(playerId);
                    }
                }
            }
        }catch (Exception e) {
            Tracer.getInstance().getClass();
            ConfigStore.log(ExceptionInfo.format("Exception", GameSessionBase.this, "onQuitEvent", e));
        }
    }

    /**
     * Returns -1 when removal throws, and the callers still pass that -1 to removePlayerItem.
     */
    private int removePlayerSlot(int playerId) {
        // Returns whatever removePlayerById reports as the removed slot.
        int slot;
        try {
            slot = this.players.removePlayerById(playerId);
        } catch (Exception e) {
            slot = -1;
            Tracer.getInstance().getClass();
            ConfigStore.log(ExceptionInfo.format("Exception", GameSessionBase.this, "removePlayer", e));
        }
        return slot;
    }

    /**
     * Hook for subclasses, called by dispatchModeChange whenever the mode is LOBBY.
     */
    protected void onLobbyEntered() {
        // Nothing here
    }

    // ==== accessors =====

    public final void setLocalSessionId(int id) {
        this.localSessionId = id;
    }

    public final int getLocalSessionId() {
        return this.localSessionId;
    }

    public final String getLocalName() {
        return this.localName;
    }

    public final boolean isOwnerJoined() {
        return this.ownerJoined;
    }

    public final GameLoopThread getLoop() {
        return this.loop;
    }

    public final ApplicationInstance getCurrentGame() {
        return this.players;
    }

    protected final void disposePlayers() {
        // Safe to call before setPlayers, when there is no list yet.
        if (this.players != null) {
            this.players.clearPlayers();
        }
    }

    public final void dispatchModeChange() {
        String modeName = "Start Mode: ";
        modeName = modeName + GameMode.getInstance().getModeName(mode);
        ConfigStore.log(null);
        // Only the literal 1, which equals GameMode LOBBY, has an action; every other mode only
        // logs.
        switch (mode) {
            case 1:   // LOBBY = 1
                onLobbyEntered();
                break;
            default:
                break;
        }

    }

    /**
     * Switching to IN_GAME moves the loop onto ProcessTask and lets forwardMessage pass messages
     * to the room.
     */
    public final void beginGame() {
        Tracer.getInstance().getClass();
        ConfigStore.log(null);
        GameMode.getInstance().getClass();
        setMode(GameMode.getInstance().IN_GAME);
    }
}
