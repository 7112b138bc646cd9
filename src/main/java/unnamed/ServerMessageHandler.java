/*
 * Connects network traffic to the game world. Its constructor registers it with GameConnection,
 * whose addReceived feeds enqueueMessages and whose takeOutgoing calls drainOutgoing. run applies
 * the queued incoming messages in one synchronized pass (position and aim updates, destruction,
 * new players, state moves), then commits and updates the game object manager. Each locally added
 * player is kept alongside one reusable update message, and drainOutgoing copies the dirty players
 * into pooled lists for sending.
 */
package unnamed;

/**
 * This controls the interactions with the Game Server. It is called by the GameConnection class.
 * This class sends/receives data from the Game server.
 */
public final class ServerMessageHandler extends NoOpTask {

    /**
     * Set to the same list object as receivedMessages during run, so clearing it empties the
     * incoming queue.
     */
    private ObjectList pendingMessages;
    private final GameObjectManager gameManager;
    /**
     * Lists handed out by earlier drainOutgoing calls, returned to the pool on the next call that
     * has players.
     */
    private ObjectList sentMessages;
    /**
     * Parallel to newPlayerUpdates by index: the update at position i belongs to the player at
     * position i.
     */
    private final ObjectList newPlayers;
    private final ObjectList newPlayerUpdates;
    private final ObjectPool listPool;
    private ObjectList outgoingMessages;
    private final ObjectList receivedMessages;
    private final Game game;
    private final String treatMessageTag = "treatReceivedMessage";
    private final String newPrefix = "New: ";
    private final String addNewPlayerTitle = "Add NewPlayer Message";
    private final String addNewPlayerTag = "addNewPlayer";

    public ServerMessageHandler(Game game) {
        gameManager = GameObjectManager.getInstance();
        sentMessages = new ObjectList();
        newPlayers = new ObjectList();
        newPlayerUpdates = new ObjectList();
        listPool = new ObjectPool(new ListFactory());
        // The first outgoing list comes from the pool; later ones replace it in drainOutgoing.
        outgoingMessages = (ObjectList) listPool.acquire();
        receivedMessages = new ObjectList();
        Tracer.getInstance().getClass();
        Tracer.getInstance().getClass();
        Logger.log("Start", this, "Constructor");
        this.game = game;
        // Registration makes this instance the handler used by GameConnection; a later instance
        // replaces it.
        GameConnection.getInstance().init(game, this);
    }

    /**
     * Removes the specified player from the current games.
     * @param playerId Id of the player.
     */
    public void removePlayer(int playerId) {
        // An unknown id finds no player and is ignored. Exceptions are logged under
        // "onPlayerQuitEvent".
        try {
            PlayerActor current = gameManager.findPlayer(playerId);
            if(current != null) {
                gameManager.removePlayer(current);
            }
        } catch (Exception e) {
            Tracer.getInstance().getClass();
            ConfigStore.write(ExceptionInfo.format("Exception", this, "onPlayerQuitEvent", e));
        }
    }

    /**
     * Adds a new player to the player store and queues a new player message for it.
     * We store the buffer and the new player indices.
     *
     * This function is not thread safe. All threading must be done in the
     * calling function.
     *
     * @param newPlayer
     */
    public void addPlayer(GridActor newPlayer) {
        newPlayers.add(newPlayer);
        // Keeps the update list at least as long as the player list. Example: two players and one
        // update message means one more TankUpdateMessage is added.
        while(newPlayers.size() > newPlayerUpdates.size()) {
            newPlayerUpdates.add(new TankUpdateMessage());
        }

        gameManager.addLocalPlayer(newPlayer);

        GameSession registry = ServiceLocator.getInstance().getRegistry();

        // The announcement message is taken from a shared queue and filled with the local session
        // id, position and name. It goes to the current message buffer, not to outgoingMessages.
        NewPlayerMessage newMessage = NewPlayerMessageQueue.getInstance().poll();
        newMessage.setActorSessionId(registry.getLocalSessionId());
        newMessage.setX(newPlayer.getX());
        newMessage.setY(newPlayer.getY());
        newMessage.setUsername(registry.getLocalName());

        ConfigStore.write(null);

        MessageBuffers.getInstance().getCurrentBuffer().add(newMessage);

        // The player is also added to the session setup, as new remote players are in run.
        game.getSessionSetup().add(newPlayer);

    }

    /**
     * Takes all Incoming player messages and adds them to the queue
     *
     * @param messages
     */
    public synchronized void enqueueMessages(ObjectList messages) {
        // Only references are copied. The method is synchronized with run, so messages are never
        // added while a batch is being applied.
        int curSize = messages.size();
        for(int i = 0; i < curSize; i++) {
            Object nextObject = messages.get(i);
            this.receivedMessages.add(nextObject);
        }
    }

    @Override
    public synchronized void run() {
        // Works directly on the incoming list, so no copy is made.
        this.pendingMessages = receivedMessages;
        for (int i = 0; i < this.pendingMessages.size(); i++) {
            ActorMessage received = (ActorMessage)this.pendingMessages.get(i);
            // Each message has its own try, so one failing message is logged and the rest of the
            // batch still runs.
            try {
                // Type 3 is handled as a TankUpdateMessage: the player's position is set, given
                // the message's velocity, and stepped once before being copied to the player.
                if (received.getType() == 3) {
                    TankUpdateMessage updateInfo = (TankUpdateMessage)received;
                    PlayerActor currentPlayer = this.gameManager.findPlayer(updateInfo.getActorSessionId());
                    if (currentPlayer != null) {
                        MutablePosition pos = (MutablePosition) currentPlayer.getPosition();
                        pos.setLocation(updateInfo.getX(), updateInfo.getY());
                        pos.setVelocity(updateInfo.getSpeedX(), updateInfo.getSpeedY());
                        pos.update();
                        // The step puts the tank where its own fields say (Entity.applyPosition).
                        currentPlayer.setPosition(pos.getX(), pos.getY(), currentPlayer.getZ());
                        // The message's aim angle is shifted by 90 before use, and the message
                        // itself is changed. Example: an angle of 10 becomes 100.
                        updateInfo.getAim().setAngle((short)(updateInfo.getAim().getAngle() + 90));
                        currentPlayer.applyUpdate(updateInfo.getAim());
                    }
                } else if(received.getType() == 4) {
                    TankDestroyedMessage destroyedMessage = (TankDestroyedMessage)received;
                    PlayerActor destroyedPlayer = GameObjectManager.getInstance().findPlayer(destroyedMessage.getActorSessionId());
                    if(destroyedPlayer != null) {
                        destroyedPlayer.applyHealthChange(destroyedMessage);
                    }
                } else if (received.getType() == 1) {
                    NewPlayerMessage newPlayerMessage = (NewPlayerMessage)received;
                    String name = newPlayerMessage.getUsername();
                    // An empty name is replaced by the name listed for the same session id in the
                    // current game, or by "" if there is none.
                    if(StringUtil.getInstance().isEmpty(name)) {
                        PlayerInfo listedPlayer = ServiceLocator.getInstance()
                                .getRegistry().getCurrentGame()
                                .findPlayerById(newPlayerMessage.getActorSessionId());
                        if(listedPlayer != null) {
                            name = listedPlayer.getName();
                            if(name == null) {
                                name = "";
                            }
                        } else {
                            name = "";
                        }
                    }
                    PlayerActor player = game.getPlayerFactory().createScreen(name, newPlayerMessage);
                    String traceId = newPrefix + newPlayerMessage.toString();
                    ConfigStore.write(null);
                    // Placed at the message's coordinates while keeping the created player's own z
                    // value.
                    player.setPosition(newPlayerMessage.getX(), newPlayerMessage.getY(), player.getZ());
                    this.gameManager.addPlayer(player);
                    game.getSessionSetup().add(player);
                    // handle is called only after the player has been added to the manager and
                    // session setup.
                    received.handle();
                } else if (received.getType() == 2) {
                    // Type 2 moves a known player to the message's coordinates; unknown ids are
                    // ignored.
                    ActorStateMessage stateMessage = (ActorStateMessage)received;
                    PlayerActor player = this.gameManager.findPlayer(stateMessage.getActorSessionId());
                    if (player != null) {
                        player.moveTo(stateMessage.getX(), stateMessage.getY());
                    }
                }
            } catch (Exception genE) {
                Tracer.getInstance().getClass();
                ConfigStore.write(ExceptionInfo.format("Exception", this, "treatReceivedMessage", genE));
            }
        }
        // All changes from the batch are committed together after every message has been applied.
        this.pendingMessages.clear();
        this.gameManager.commitChanges();
        this.gameManager.updateState();
    }

    /**
     * Collects the update messages of the new players into the outgoing list
     * and swaps in a fresh list from the pool.
     * @return All outgoing messages not yet sent.
     */
    public ObjectList drainOutgoing() {
        ObjectList output = null;
        // With no local players, a shared empty list is returned and the pooled lists are left
        // unchanged.
        if(this.newPlayers.size() != 0) {
            int toAdd = this.newPlayers.size();
            // Walks from the last player to the first, and only players marked dirty add their
            // paired update message.
            for(int i = toAdd - 1; i >= 0; i--) {
                GridActor newPlayer = (GridActor)this.newPlayers.get(i);
                TankUpdateMessage update = (TankUpdateMessage)this.newPlayerUpdates.get(i);
                if(newPlayer.isDirty()) {
                    newPlayer.copyStateTo(update);
                    this.outgoingMessages.add(update);
                }
            }

            // Lists from earlier calls go back to the pool only now, so a returned list stays
            // usable until the next call with players.
            listPool.releaseAll(this.sentMessages);
            output = this.outgoingMessages;
            this.sentMessages.add(output);
            // A fresh pooled list collects the next round of updates.
            this.outgoingMessages = (ObjectList)listPool.acquire();
        } else {
            //return the empty default here;
            output = EmptyButtonListProvider.getInstance().getList();
        }
        return output;
    }

    /**
     * Queue of player infos to be sent to server.
     * @return new players.
     */
    public ObjectList getNewPlayers() {
        return this.newPlayers;
    }

    /**
     * Empties the game object manager, every queue and the list pool, so the parallel player and
     * update lists restart empty together.
     */
    public void clearQueues() {
        gameManager.clear();
        this.newPlayers.clear();
        this.outgoingMessages.clear();
        this.sentMessages.clear();
        this.newPlayerUpdates.clear();
        this.listPool.clear();
    }
}
