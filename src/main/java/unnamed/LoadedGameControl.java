package unnamed;

import java.io.IOException;

/**
 * The game as played: the scene of one session, built on its thread, and the Game that the online
 * menus run on, so each of its state changes goes to its MenuStateHandler too. A session ends in
 * the game-over screen, which says whether the player won (every enemy destroyed) or lost.
 */
public final class LoadedGameControl extends GameScene implements Game {

    private static final int BUILD_STEPS = 10;

    /** The computer's tanks on level 1; each level after it brings one more. */
    private static final int ENEMIES = 3;

    private final MenuStateHandler stateHandler;

    private final ServerMessageHandler messageHandler;

    private final TankFactoryBase playerFactory = new TankFactoryProvider().create(this);

    /** Menus change from other threads, so they are drawn again each step. */
    private final NoOpTask menuUpdater = new LoopTask(this);

    // The first two commands the game offers (applyGameSettings), meaningless over an online form.
    private final ScreenCommand leftCommand = new ScreenCommand(this, Messages.getInstance().pauseCommand);
    private final ScreenCommand rightCommand = new ScreenCommand(this, OptionsScreen.openCommand);

    private volatile boolean teamDefeated;

    /** The tank the player sees the game from; the computer drives it in the game behind the menu. */
    private GridActor player;

    /** The player's points when the game ended. */
    private int points;

    /** The thread of the last loop (onStart). */
    private volatile Thread loopThread;

    public LoadedGameControl(final CommandHandler display, final SessionSetup setup)
            throws IOException, StoreException {
        super(display, setup, new ScoreProvider(AppInfo.getAppInfo()), null);
        this.stateHandler = new MenuStateHandler(this);
        // Also binds this game to the server connection.
        this.messageHandler = new ServerMessageHandler(this);
        setFrameListener(new LevelHud(setup));
    }

    @Override
    public final StateHandler getStateHandler() {
        return this.stateHandler;
    }

    @Override
    public final SessionSetup getSessionSetup() {
        return getGameModel();
    }

    /**
     * The first time the high scores come round after the end, the player may enter the score
     * (beginLevel shows the name entry when it makes the table). Leaving the game for the room
     * or the lobby closes the game's menu.
     */
    @Override
    public final void setState(final GameState state) {
        super.setState(state);
        this.stateHandler.onStateChanged(state);
        // Back on the game's menu leads to the room or the lobby, where that menu is closed.
        if (state == FormStates.getInstance().gameRoom || state == FormStates.getInstance().lobby) {
            wakeUp();
        }
        if (state == highScoreState && !getHighScoreSubmitted()) {
            try {
                beginLevel(PlayerProfile.getInstance().getPlayerName(), this.points);
            } catch (Exception e) {
                ConfigStore.log(ExceptionInfo.describe("Exception", this, "setState", e));
            }
        }
    }

    @Override
    public final FormOverlay getDefaultFont() {
        return MessageLine.getInstance();
    }

    @Override
    public final MessageLine getMessageDisplay() {
        return MessageLine.getInstance();
    }

    @Override
    public final void prepareInputForm() {
        stopPlayerInput();
    }

    @Override
    public final void prepareListForm() {
        stopPlayerInput();
        setTextInputEnabled(false);
    }

    @Override
    public final NoOpTask getMenuUpdater() {
        return this.menuUpdater;
    }

    @Override
    public final ScreenCommand getLeftCommand() {
        return this.leftCommand;
    }

    @Override
    public final ScreenCommand getRightCommand() {
        return this.rightCommand;
    }

    /**
     * The keyboard handler opens or closes the soft keyboard on this event.
     */
    @Override
    public final void setTextInputEnabled(final boolean enabled) {
        EventBus.getInstance().fireEvent(new Event(this, Boolean.valueOf(enabled)));
    }

    @Override
    public final TankFactoryBase getPlayerFactory() {
        return this.playerFactory;
    }

    @Override
    public final boolean isGameRunning() {
        return isRunning();
    }

    /**
     * A new game thread, as the midlet starts one, unless the game still runs.
     */
    @Override
    public final void startGame() {
        if (!isRunning()) {
            // The last loop ends first, so that two never run this game.
            if (this.loopThread != Thread.currentThread()) {
                try {
                    ThreadUtil.join(this.loopThread);
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                }
            }
            final Thread thread = new Thread(this);
            setThread(thread);
            thread.start();
        }
    }

    @Override
    public final void disconnect() {
        setRunning(false);
        setState(STATE_EXIT);
    }

    /**
     * Each frame also applies what the server sent about the other players; only an online game
     * receives any.
     */
    @Override
    protected final void updateFrame() throws InterruptedException {
        super.updateFrame();
        this.messageHandler.run();
        // The threaded loop steps the world on a runner of its own (GameStepTask).
        if (!FeatureChecker.getInstance().isEnabled(ThreadFeatures.getInstance().threadedLoop)) {
            stepComponents();
        }
    }

    /**
     * As the game thread starts: the saved level (applySettings) is restored, the game loads and
     * is built, which finishes the progress bar and so puts the game on the display, and play
     * begins.
     */
    @Override
    protected final void onStart() {
        // A game started for the online menus (Connect) shows the login form until its online
        // game starts (GameConnection.stopGameServer).
        this.loopThread = Thread.currentThread();
        if (getState() == FormStates.getInstance().loginForm) {
            return;
        }
        try {
            this.teamDefeated = false;
            restoreLevelFromParams();
            // The game's animation sets, then the tile set of the session's track.
            final TextureManager textures = TextureManager.getInstance();
            textures.init(ActionRegistry.getInstance().game.getId());
            textures.init(getSessionSetup().getSettings().getTrackId());
            loadResources();
            // The player's touch buttons: the arrows and the action button (loadResources cleared
            // the registry); Show Buttons decides whether they are drawn (updateActiveScreen).
            if (getSessionSetup().getSettings().getMode() != this.constants.menuOnly) {
                setMenu(new ArrowTouchButtonList());
            }
            buildWorld();
            buildGame(BUILD_STEPS);
            setHudEnabled(FeatureChecker.getInstance().isEnabled(FeatureFlags.getInstance().hudEnabled));
            setState(GameState.playingGameState);
        } catch (Exception e) {
            ConfigStore.log(ExceptionInfo.describe("Exception", this, "onStart", e));
        }
    }

    /**
     * The level: the session's track, the player's tank, whose held keys the player's queue
     * keeps (buildGame puts it on the key bus), and the computer's tanks, more on each level. The
     * game behind the start menu (menuOnly) gives the player's place to a computer-driven tank
     * (createDemoTank), which takes no keys. The world starts empty
     * and takes every actor, including those made during play (ActorRegistry), and it is drawn
     * under everything else.
     */
    private void buildWorld() {
        final SessionSetup world = getSessionSetup();
        final Object[] old = world.getActors();
        for (int i = 0; i < old.length; i++) {
            world.remove((Actor) old[i]);
        }
        ActorRegistry.getInstance().open(this, world);
        new TrackSetup(world).applyTo();
        ShotPool.scheduleSpawn();
        final boolean demo = world.getSettings().getMode() == this.constants.menuOnly;
        final GridActor player =
                demo ? this.playerFactory.createDemoTank() : this.playerFactory.createSpecialTank();
        this.player = player;
        // Online, the other players' tanks come from the server (ServerMessageHandler), and the
        // player's own is sent to them; the computer's tanks would show on one screen only.
        final boolean online = !demo && ServiceLocator.getInstance().getRegistry().getLocalSessionId() != 0;
        if (online) {
            this.messageHandler.clearQueues();
            this.messageHandler.addPlayer(player);
            // The way back from an online game to its room, or from the room to the lobby.
            addCommand(CommandCodes.getInstance().onlineBack);
        } else {
            world.add(player);
        }
        if (!demo) {
            setPlayerInput(new QueuingKeyListener(player.getEvents()));
        }
        final int enemies = online ? 0 : ENEMIES + world.getSettings().getLevel() - 1;
        for (int i = 0; i < enemies; i++) {
            world.add(this.playerFactory.createEnemyTank());
        }
        ((CombatUnit) player).onTeamSizeChanged(TeamRoster.getInstance().getSize());
        if (!online) {
            spawnObstacles(world);
        }
        // Online, the session's news (a player joined, left or ended the game) shows over it.
        setScreen(online ? new RenderChain(new Paintable[] { getMessageDisplay(), new WorldLayer(world, player) })
                : new WorldLayer(world, player));
    }

    /**
     * Trees, mines and bonus boxes on free tiles with room around them, and bonus box items
     * (BonusBoxIcon, from pooled sprites) on other free tiles (ObstacleSpawner).
     */
    private static void spawnObstacles(final SessionSetup world) {
        final TileMap map = ((TileMapOwner) world).getTileMap();
        final SpawnArea area = new SpawnArea(map);
        // The item cells count their slots from here on.
        PoolManager.reset();
        BonusBoxSpawner.spawnAt(area);
        final SpriteQueue sprites = SpriteQueue.getInstance();
        sprites.clear();
        sprites.add(new TreeFactory(area));
        sprites.add(new MineSpriteFactory(area));
        sprites.add(new BonusBoxFactory(area));
        ActionQueue.getInstance().clear();
        ActionQueue.getInstance().add(BonusBoxIcon.getInstance());
        // At most one item for each tile the spawner visits.
        final MapGrid grid = map.getMapGrid();
        SpritePool.getInstance().schedule(new PoolFactory(), grid.getRows() * grid.getColumns() / 8);
        ObstacleSpawner.getInstance().visit(world, map);
    }

    /**
     * The last enemy team is gone; the game is set over next, as won.
     */
    public final void onTeamDefeated() {
        this.teamDefeated = true;
    }

    /**
     * The end message reads "You Won" since the build; a game that ends otherwise, by the
     * player's own destruction, was lost. The points follow. A win goes up a level, which the
     * Next Level command then plays (BaseGameMidlet carries the level over).
     */
    @Override
    protected final void prepareGameOver() {
        this.points = ((TankActor) this.player).getScore().getCount();
        if (this.teamDefeated) {
            getSessionSetup().getSettings().levelUp();
            addCommand(CommandCodes.getInstance().playNext);
        } else {
            getBindings().setDetail("You Lost");
        }
        getBindings().setDetail(getBindings().getDetail() + ", " + this.points + " Points");
    }

    /**
     * The sound option took effect: what sounds stops, and sounds play again only while it is on.
     */
    @Override
    public final void onSoundChanged() {
        SoundPlayer.getInstance().stopAll();
        SoundPlayer.setPlayer(FeatureChecker.getInstance().isEnabled(GameFeatures.getInstance().sound)
                ? AudioPlayers.createDefault() : new SoundPlayer(false));
    }

    /**
     * The world as played: the map, then the background of every actor, then every overlay. The
     * map scrolls under the player's tank (PlayerTank.setPosition), so the actors placed on the
     * map, those drawn at a movable position, are drawn shifted with it; the others, like the
     * player's tank, stay where they are on the screen.
     */
    private static final class WorldLayer extends Renderable {

        private final SessionSetup world;
        private final Actor player;

        WorldLayer(final SessionSetup world, final Actor player) {
            this.world = world;
            this.player = player;
        }

        @Override
        public final void paint(final Graphics g) {
            ((TileMapOwner) this.world).getTileMap().getMapGrid().paint(g);
            final int dx = this.player.getPosition().getX() - this.player.getX();
            final int dy = this.player.getPosition().getY() - this.player.getY();
            final Object[] actors = this.world.getActors();
            for (int layer = 0; layer < 2; layer++) {
                for (int i = 0; i < actors.length; i++) {
                    if (actors[i] instanceof Entity) {
                        draw(g, (Entity) actors[i], layer == 0, dx, dy);
                    }
                }
            }
        }

        private static void draw(final Graphics g, final Entity actor, final boolean background,
                final int dx, final int dy) {
            if (!actor.isVisible()) {
                return;
            }
            final boolean onMap = actor.getPosition() instanceof MutablePosition;
            if (onMap) {
                g.translate(dx, dy);
            }
            if (background) {
                actor.renderBackground(g);
            } else {
                actor.renderOverlay(g);
            }
            if (onMap) {
                g.translate(-dx, -dy);
            }
        }
    }

    /**
     * The HUD: the level being played, top left, read again each time the game is built.
     */
    private static final class LevelHud extends HudLayer {

        private final SessionSetup setup;
        private volatile String text = "";

        LevelHud(final SessionSetup setup) {
            this.setup = setup;
        }

        @Override
        public final void reset() {
            this.text = "Level " + this.setup.getSettings().getLevel();
        }

        @Override
        public final void paint(final Graphics g) {
            g.setColor(ColorPalette.getInstance().text);
            g.drawString(this.text, 2, 2, DrawFlags.defaultFlags);
        }
    }
}
