package unnamed;

/**
 * This represents a connection to the Game manager.
 *
 * This class binds the game with the server message handler.
 */
public final class GameConnection {

    /**
     * There can only be only one connection.
     */
    private static final GameConnection instance = new GameConnection();

    /**
     * The game that this player is connected to.
     */
    private Game game;

    /**
     * Handler of the server messages.
     */
    private ServerMessageHandler handler;

    public GameConnection() {}

    /**
     * @return instance
     */
    public static GameConnection getInstance() {
        return instance;
    }

    /**
     * Removes the item at the given index from the game room form and updates its title.
     *
     * @param itemIndex index of the item, -1 for none
     */
    public void removePlayerItem(int itemIndex) {
        MenuStateHandler currentMenu = (MenuStateHandler) this.game.getStateHandler();
        ScreenForm form = currentMenu.getGameListForm();
        if(itemIndex == -1) return;
        form.removeItem(itemIndex);
        GameRoomFactory rooms = GameRoomFactory.getInstance();
        String title = rooms.buildRoomTitle();
        form.setTitle(title);
    }

    /**
     * Adds a new player to the game room form.
     *
     * @param playerId new player id.
     * @param playerName Player Name.
     */
    public void addPlayerItem(int playerId, String playerName) {
        MenuStateHandler currentMenu = (MenuStateHandler) this.game.getStateHandler();
        ScreenForm form = currentMenu.getGameListForm();
        SessionSetup setup = this.game.getSessionSetup();
        String label = PlayerInfo.formatLabel(0, playerId, playerName);
        TextSettings.getInstance().getClass();
        Label newItem;

        Color foreground = setup.getLeft();
        Color background = setup.getRight();
        newItem = new Label(label, foreground, background);
        form.addItem(newItem, FormCommand.none());

        GameRoomFactory.getInstance();
        String title = GameRoomFactory.buildRoomTitle();
        form.setTitle(title);
    }

    /**
     * Initializes this connection.
     *
     * @param newGame new game.
     */
    public void init(Game newGame, ServerMessageHandler messageHandler) {
        // Set the game
        this.game = newGame;
        this.handler = messageHandler;
    }

    /**
     * Adds messages received from the server.
     */
    public void addReceived(ObjectList messages) {
        // Enqueue the message responses
        handler.enqueueMessages(messages);
    }

    /**
     * Leave any connected rooms/sessions.
     */
    public void leaveLobby() {
        MenuStateHandler currentMenu = (MenuStateHandler) this.game.getStateHandler();
        ScreenForm form = currentMenu.getGameListForm();
        form.clearItems();

        FormStates formStates = FormStates.getInstance();
        GameState loginState = formStates.login;
        this.game.setState(loginState);
    }

    /**
     * Removes connected user
     */
    public void removePlayer(int playerId) {
        this.handler.removePlayer(playerId);
    }

    /**
     * Stops the menus' loop; the online game is played on a new one, which builds its world.
     */
    public void stopGameServer() {
        game.setRunning(false);
        game.startGame();
    }

    /**
     * Disconnects the game.
     */
    public void disconnect() {
        this.game.disconnect();
    }

    /**
     * @return If this game is connected to a server.
     */
    public boolean isConnected() {
        GameState state = this.game.getState();
        return this.game.isGameRunning() || state != Game.STATE_IDLE && state != Game.STATE_EXIT;
    }

    /**
     * @return is game running.
     */
    public boolean isGameRunning() {
        return this.game.isGameRunning();
    }

    /**
     * Starts game and switches to the game room state.
     */
    public void startGame() {
        this.game.startGame();
        GameState roomState = FormStates.getInstance().gameRoom;
        this.game.setState(roomState);
    }

    /**
     * Get all of the player updates that may need to be sent to the server.
     *
     * @return all of this users outgoing messages.
     */
    public ObjectList takeOutgoing() {
        return handler.drainOutgoing();
    }
}
