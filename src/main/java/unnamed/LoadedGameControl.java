package unnamed;

import java.io.IOException;

/**
 * The game as played: the scene of one session, built on its thread, and the Game that the online
 * menus run on, so each of its state changes goes to its MenuStateHandler too. A session ends in
 * the game-over screen, which says whether the player won (every enemy destroyed) or lost.
 */
public final class LoadedGameControl extends GameScene implements Game {

    private static final int BUILD_STEPS = 10;

    private final MenuStateHandler stateHandler;

    private final ServerMessageHandler messageHandler;

    private final SceneFactoryBase playerFactory = new SceneFactoryProvider().create(this);

    /** Menus change from other threads, so they are drawn again each step. */
    private final NoOpTask menuUpdater = new LoopTask(this);

    // The first two commands the game offers (applyGameSettings), meaningless over an online form.
    private final ScreenCommand leftCommand = new ScreenCommand(this, Messages.getInstance().pauseCommand);
    private final ScreenCommand rightCommand = new ScreenCommand(this, OptionsScreen.openCommand);

    private volatile boolean teamDefeated;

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

    @Override
    public final void setState(final GameState2 state) {
        super.setState(state);
        this.stateHandler.onStateChanged(state);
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
    public final SceneFactoryBase getPlayerFactory() {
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
    }

    /**
     * As the game thread starts: the saved level (applySettings) is restored, the game loads and
     * is built, which finishes the progress bar and so puts the game on the display, and play
     * begins.
     */
    @Override
    protected final void onStart() {
        try {
            this.teamDefeated = false;
            restoreLevelFromParams();
            // The game's animation sets, then the tile set of the session's track.
            final TextureManager textures = TextureManager.getInstance();
            textures.init(ActionRegistry.getInstance().game.getId());
            textures.init(getSessionSetup().getSettings().getTrackId());
            loadResources();
            buildGame(BUILD_STEPS);
            setHudEnabled(FeatureChecker.getInstance().isEnabled(FeatureFlags.getInstance().hudEnabled));
            setState(GameState2.playingGameState);
        } catch (Exception e) {
            ConfigStore.log(ExceptionInfo.describe("Exception", this, "onStart", e));
        }
    }

    /**
     * The last enemy team is gone; the game is set over next, as won.
     */
    public final void onTeamDefeated() {
        this.teamDefeated = true;
    }

    /**
     * The end message reads "You Won" since the build; a game that ends otherwise, by the
     * player's own destruction, was lost.
     */
    @Override
    protected final void prepareGameOver() {
        if (!this.teamDefeated) {
            getBindings().setDetail("You Lost");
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
