package unnamed;

/**
 * The tanks of an online game by their session ids: the other players', made from the server's
 * messages, and the local ones, whose moves go to the server. The network thread may remove a
 * player at any time; the tank leaves play on the game thread, at the next commitChanges.
 */
public final class GameObjectManager {

    private static final GameObjectManager INSTANCE = new GameObjectManager();

    private final ObjectList players = new ObjectList();
    private final ObjectList localPlayers = new ObjectList();
    private final ObjectList leaving = new ObjectList();

    private GameObjectManager() {
    }

    public static GameObjectManager getInstance() {
        return INSTANCE;
    }

    /**
     * The other player with this session id, or null.
     */
    public final synchronized PlayerActor findPlayer(final int id) {
        for (int i = this.players.size() - 1; i >= 0; i--) {
            final PlayerActor player = (PlayerActor) this.players.get(i);
            if (player.getSessionId() == id) {
                return player;
            }
        }
        return null;
    }

    public final synchronized void addPlayer(final PlayerActor player) {
        this.players.add(player);
    }

    public final synchronized void addLocalPlayer(final GridActor player) {
        this.localPlayers.add(player);
    }

    /**
     * Found no more from now on; the tank itself is hidden at commitChanges.
     */
    public final synchronized void removePlayer(final PlayerActor player) {
        this.players.remove(player);
        this.leaving.add(player);
    }

    /**
     * The players that left are hidden, and so take no more part in the game.
     */
    public final void commitChanges() {
        final Object[] left;
        synchronized (this) {
            left = this.leaving.toArray();
            this.leaving.clear();
        }
        for (int i = 0; i < left.length; i++) {
            ((PlayerActor) left[i]).setVisible(false);
        }
    }

    /**
     * A player whose tank is finished (destroyed, its end played) is no longer found, so a late
     * message about it changes nothing.
     */
    public final synchronized void updateState() {
        for (int i = this.players.size() - 1; i >= 0; i--) {
            final PlayerActor player = (PlayerActor) this.players.get(i);
            if (player.isFinished()) {
                this.players.remove(player);
            }
        }
    }

    public final synchronized void clear() {
        this.players.clear();
        this.localPlayers.clear();
        this.leaving.clear();
    }
}
