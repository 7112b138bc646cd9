/*
 * Hosts a demo game that runs behind a menu. run() builds the bottom-bar menu and its selection
 * controller, then calls gameTick and tick until the host stops, or hands stepping to the
 * LoopRunner once a game is ready. gameTick starts a StartupTask thread that stops any old game,
 * loads a new one and starts its thread. It then steps that game through a ThreadedGameLoop, and
 * each stateTimer period it cycles an overlay state through the live screen, the shared update
 * counter and a score panel fed from drawQueue. Key codes are mapped through the menu keys, then
 * the keypad map, and fired as game key events.
 */
package unnamed;

import java.io.IOException;
import java.util.Hashtable;

public class GameHost extends GameLoop implements GameControl, KeyInputListener, DisplayListener, GameApp, LoadContext, ScoreLoadTarget, MenuHandler {
    /**
     * Thread running the current game. startThread sets it and stopGame joins it.
     */
    private Thread gameThread;
    /**
     * Null until run() builds the menu; onDisplayChange skips relayout while it is null.
     */
    private LayoutItem menuLayout;
    /**
     * Told the state on each updateState and painted near the top of each frame; setInputSource
     * replaces it.
     */
    private ModeRenderer inputSource = StateIndicatorFactory.getDefault();
    /**
     * Screen shown in state 0. It is updated every frame while a game runs, and in state 0 a count
     * of zero or less keeps restarting stateTimer.
     */
    private UpdateCounter currentScreen = UpdateCounter.getInstance();
    /**
     * What paint and renderOverlay draw; updateState points it at currentScreen or at the shared
     * UpdateCounter.
     */
    private Drawable activeScreen = UpdateCounter.getInstance();
    /**
     * Holds EmptyGame's instance until loadGame replaces it. Many checks compare against that
     * instance to mean no game is loaded yet.
     */
    private GameScene game = EmptyGame.getInstance();
    /**
     * Score tables filled by load(); gameTick takes the next one when it enters state 2.
     */
    private final PanelQueue drawQueue = new PanelQueue();
    private final ScoreListPanel scorePanel = new ScoreListPanel();
    /**
     * Overlay painted over the screen: the score panel in state 2, and a null renderer in state 0
     * and while a game loads.
     */
    private Renderable handler = NullRenderer.getInstance();
    /**
     * Takes the values 0, 1 or 2. gameTick advances it each time stateTimer expires and wraps back
     * to 0.
     */
    private int state = 0;
    private final Countdown stateTimer = new Countdown(6000);
    /**
     * Starts as the palette background. loadGame replaces it with the game model's colour and
     * passes it to scorePanel.
     */
    private Color scoreColor = ColorPalette.getInstance().background;
    /**
     * An idle relay until run() builds a SelectionController over the menu. activate and
     * deactivate add and remove whichever relay is current.
     */
    private EventRelay controller = IdleEventRelay.getInstance();
    /**
     * First argument to setFrameInterval. startThread swaps in runFrameInterval only while
     * getFrameInterval still equals this value.
     */
    private final int startFrameInterval = 172;
    /**
     * Frame interval startThread switches to once a game thread is running.
     */
    private int runFrameInterval = 172;
    /**
     * Fallback map for codes the menu keys leave unmapped.
     */
    private final KeyMap keyMapper = KeypadProvider.getInstance().getKeypad().getKeyMap();
    // The menu takes its keys through the physical keypad's map first, where the centre confirms.
    private final KeyMap menuKeys = KeyMapProvider.buildKeyMap();
    /**
     * Run every gameTick. chooseTask sets it to the idle task or to a ThreadedGameLoop on the
     * game.
     */
    private LoopTask loopTask = LoopTask.idle();
    /**
     * When the key-repeat option is on, repeats are queued like fresh presses.
     */
    private boolean debugKeys = FeatureChecker.getInstance().isEnabled(InputOptions.getInstance().keyRepeat);
    private final String unmappedKeyMessage = "Key Code Not Mapped For Game: ";
    private final String addKeyEventName = "addGameKeyEvent";
    private final String removeKeyEventName = "removeGameKeyEvent";
    /**
     * Value the key maps return for codes with no game key; it is compared by identity.
     */
    private final GameKey unmappedKey = GameActionKeys.getInstance().unmapped;
    private final GameKeyEventTable keyEventFactory = GameKeyEventTable.getInstance();
    private final String setStateName = "setState";
    /**
     * endSession writes these to StatsLog and then resets them.
     */
    private final PerformanceStats statistics;
    private final StepProvider stepProvider;
    private final FrameRenderer frameRenderer;
    private final ScoreProvider boardProvider;
    /**
     * Painted under everything while no game is active. GameStarter wraps it together with the
     * progress screen.
     */
    private Renderable baseHandler;
    /**
     * Bottom paint layer: baseHandler until chooseTask sees a running game, then the game itself.
     */
    private Paintable activeHandler;
    /**
     * A single instance is reused. Its running flag keeps gameTick from starting a second load
     * while one is in progress.
     */
    private final StartupTask startupTask;

    public GameHost(CommandHandler display, ScoreProvider boardProvider, Renderable handler, FrameRenderer frameRenderer, StepProvider stepProvider) throws IOException, InterruptedException, AppException {
        super(display);
        this.statistics = PerformanceStatsHolder.getInstance();
        // Set before any loading, so startThread can tell whether something changed it in the
        // meantime.
        setFrameInterval(this.startFrameInterval);
        this.stepProvider = stepProvider;
        LoadManager.getInstance().loadFeature(this, stepProvider);
        Preloader.getInstance().start();
        this.frameRenderer = frameRenderer;
        this.boardProvider = boardProvider;
        this.baseHandler = handler;
        this.activeHandler = this.baseHandler;
        // A default audio player is installed only when the sound feature is enabled.
        if (FeatureChecker.getInstance().isEnabled(GameFeatures.getInstance().sound)) {
            SoundPlayer.setPlayer(AudioPlayers.createDefault());
        }
        this.startupTask = new StartupTask(this);
        DisplayRegistry.getInstance().addListener(this);
    }

    /**
     * Maps the code and fires a press event. Unmapped codes and any failure are logged and not
     * thrown, so one bad key cannot stop input handling.
     */
    private void queueGameKey(int keyCode) {
        try {
            GameKey code = map(keyCode);
            if (code != this.unmappedKey) {
                GameKeyEvent event = this.keyEventFactory.createEvent(this, code);
                KeyPressDispatcher.getInstance().fireEvent(event);
            } else {
                String exception = "Key Code Not Mapped For Game: " + keyCode;
                ConfigStore.log(null);
            }
        } catch (Exception e) {
            ConfigStore.log(ExceptionInfo.format("Key Event Error", this, "addGameKeyEvent", e));
        }
    }

    /**
     * The menu keys are tried first: a code they know gives their key, and any other code goes to
     * the keypad map. With no menu map, the keypad map decides alone.
     */
    private GameKey map(int keyCode) {
        GameKey code = this.menuKeys == null ? this.unmappedKey : this.menuKeys.map(keyCode);
        return code != this.unmappedKey ? code : this.keyMapper.map(keyCode);
    }

    /**
     * State 0 clears the overlay and shows currentScreen, rewinding it when a game is running.
     * State 1 shows the shared UpdateCounter. State 2 draws scorePanel. A repaint is always
     * requested.
     */
    private void updateState() {
        Logger.log(StateNames.getInstance().get(this.state).toString(), this, this.setStateName);
        this.inputSource.select(this.state);
        if (this.state == 0) {
            this.handler = NullRenderer.getInstance();
            this.activeScreen = this.currentScreen;
            if (!this.startupTask.isRunning() && this.game.isReady()) {
                this.currentScreen.reset();
            }
        } else if (this.state == 1) {
            this.activeScreen = UpdateCounter.getInstance();
        } else if (this.state == 2) {
            this.handler = this.scorePanel;
        }
        DisplayManager.getInstance().repaint();
    }

    /**
     * True once no startup load is in progress and the game reports that it is ready.
     */
    private boolean isRunningGame() {
        return !this.startupTask.isRunning() && this.game.isReady();
    }

    /**
     * Writes and resets the statistics, closes the progress screen if that feature opened it,
     * re-adds the controller, stops display callbacks and waits for the game thread to end.
     */
    private void endSession() throws InterruptedException {
        ProgressScreen progress = ProgressScreen.getInstance();
        FeatureChecker features = FeatureChecker.getInstance();
        StatsLog statsLog = StatsLog.getInstance();
        String stats = this.statistics.toString();
        statsLog.append("Bot Game Statistics: " + stats + "\n");
        this.statistics.reset();
        if (features.isEnabled(DemoFeatures.getInstance().showProgress)) {
            progress.close();
        }
        ConfigStore.log(null);
        activate();
        DisplayRegistry.getInstance().removeListener(this);
        stopGame();
    }

    /**
     * Always reports the playing state, whatever the state field holds.
     */
    @Override
    public final GameState getState() {
        return GameState.playingGameState;
    }

    @Override
    public final Hashtable getSettings() {
        ConfigStore.log(null);
        return new Hashtable();
    }

    /**
     * The host is itself what its load steps run against.
     */
    @Override
    public final LoadContext getLoadContext() {
        return this;
    }

    @Override
    public final void load() {
        GameSettings board = this.game.getGameModel().getSettings();
        ScoreTable[] panels = this.boardProvider.getScores(board);
        this.drawQueue.setPanels(panels);
    }

    /**
     * Each time the game is built, its board is loaded again off this thread, so the panels show
     * the scores as they are now.
     */
    @Override
    public final void onGameBuilt() {
        TaskRunner.getInstance().execute(new ScoreLoadTask(this));
    }

    /**
     * Puts the controller on the command queue and the key event bus. deactivate does the reverse.
     */
    @Override
    public final void activate() {
        CommandQueue.getInstance().add(this.controller);
        KeyEventBus.getInstance();
        KeyEventBus.register(this.controller);
    }

    /**
     * Background forms are added first, then Exit; the given handler receives the picks.
     */
    @Override
    public final void init(CommandHandler screen) {
        clearCommands();
        Command[] forms = getBackgroundForms();
        int i = 0;
        while (i < forms.length) {
            addCommand(forms[i]);
            i++;
        }
        addCommand(CommandCodes.getInstance().exit);
        setCommandListener(screen);
    }

    /**
     * Draws from back to front: the base or game layer, the active screen at the origin, the state
     * overlay, the input indicator, then the frame renderer.
     */
    @Override
    public final void paint(Graphics g) {
        this.activeHandler.paint(g);
        this.activeScreen.draw(g, 0, 0);
        this.handler.paint(g);
        this.inputSource.paint(g);
        this.frameRenderer.render(g);
    }

    @Override
    public final void handle(Control command) {
        Logger.log("Not Implemented", this);
    }

    /**
     * Rewinds the new screen before it becomes current, so state 0 shows it from the start.
     */
    protected final void setScreen(UpdateCounter form) {
        form.reset();
        this.currentScreen = form;
    }

    @Override
    public final void applySettings(Hashtable settings) {
        ConfigStore.log(null);
    }

    /**
     * Ignored; the host's state changes only through gameTick.
     */
    @Override
    public final void setState(GameState state) {
    }

    /**
     * Re-lays out the menu to the current bottom bar. Does nothing until run() has built
     * menuLayout.
     */
    @Override
    public final void onDisplayChange(DisplayChangeEvent event) {
        try {
            // Read once, so the null check and the later use see the same value.
            LayoutItem layout = this.menuLayout;
            if (layout != null) {
                LayoutStyle style = FormType.getInstance().getStyle();
                ScreenLayout.getInstance();
                layout.setRect(ScreenLayout.createBottomBar(), style);
            }
        } catch (Exception e) {
            ConfigStore.log(ExceptionInfo.format("Exception", this, "onDisplayChangeEvent", e));
        }
    }

    /**
     * Changes only the base layer. The active layer keeps its old value until chooseTask or
     * setActiveHandler changes it.
     */
    protected final void setBaseHandler(Renderable handler) {
        this.baseHandler = handler;
    }

    protected final void setActiveHandler(Paintable activeHandler) {
        this.activeHandler = activeHandler;
    }

    protected final void setInputSource(ModeRenderer control) {
        this.inputSource = control;
    }

    @Override
    public final void onGameEvent(GameEvent event) {
        Logger.log("Use Custom onEvent Methods for needed optimization", this);
    }

    @Override
    public final void setRunning(boolean running) {
        super.setRunning(running);
        try {
            if (FeatureChecker.getInstance().isEnabled(AppConfig.getInstance().stopDriver) && !running) {
                LoopRunner.getInstance().stop();
                endSession();
            }
        } catch (Exception e) {
            ConfigStore.log(ExceptionInfo.format("Exception", this, "setRunning", e));
        }
    }

    /**
     * Stores the canvas size in ScreenInfo, which ScreenLayout reads, and tells the display
     * listeners so their layouts fit it.
     */
    @Override
    public final void onVisibilityChange(boolean visible) {
        super.onVisibilityChange(visible);
        ScreenInfo screen = ScreenInfo.getInstance();
        screen.setCanvasWidth(getWidth());
        screen.setCanvasHeight(getHeight());
        DisplayRegistry.getInstance().fireEvent(new DisplayChangeEvent(this));
    }

    @Override
    public final void onKeyDown(int keyCode) {
        queueGameKey(keyCode);
    }

    /**
     * Uses the same mapping as a press, but fires on the key-up dispatcher.
     */
    @Override
    public final void onKeyUp(int keyCode) {
        try {
            GameKey code = map(keyCode);
            if (code != this.unmappedKey) {
                GameKeyEvent event = this.keyEventFactory.createEvent(this, code);
                KeyUpDispatcher.getInstance().fireEvent(event);
            } else {
                String exception = "Key Code Not Mapped For Game: " + keyCode;
                ConfigStore.log(null);
            }
        } catch (Exception e) {
            ConfigStore.log(ExceptionInfo.format("Key Event Error", this, "removeGameKeyEvent", e));
        }
    }

    @Override
    public final void renderOverlay(Graphics g) {
        this.activeHandler.renderOverlay(g);
        this.activeScreen.draw(g, 0, 0, 0);
    }

    @Override
    public final void onFocusChange(boolean focused) {
    }

    @Override
    public final int getInputTypeId() {
        return 0;
    }

    @Override
    public final void onKeyRepeat(int keyCode) {
        if (this.debugKeys) {
            queueGameKey(keyCode);
        }
    }

    /**
     * Added to the commands in this order, ahead of Exit.
     */
    protected Command[] getBackgroundForms() {
        CommandCodes screens = CommandCodes.getInstance();
        return new Command[]{screens.play, ScoreCommands.getInstance().openCommand, screens.loadGame, screens.options, screens.menu, screens.about};
    }

    /**
     * Called by run once the menu is active and before the first updateState; it does nothing here
     * so subclasses can override it.
     */
    public void wakeUp() {
    }

    /**
     * Must be overridden. loadGame and the restart path in gameTick call it, and would otherwise
     * fail with this exception.
     */
    protected int loadResources() throws Exception {
        throw new Exception("Not Implemented");
    }

    /**
     * The result must be a GameScene, because loadGame casts it.
     */
    protected GameControl createGameTask() throws Exception {
        throw new Exception("Not Implemented");
    }

    /**
     * Synchronized with pause, so the three steps of one cannot interleave with the other.
     */
    @Override
    public final synchronized void resume() {
        activate();
        setActive(true);
        this.game.resume();
    }

    @Override
    public final synchronized void pause() {
        deactivate();
        setActive(false);
        this.game.pause();
    }

    /**
     * Clears the overlay, loads resources, builds the game, gives its colour to the score panel
     * and makes this host its menu handler, then loads scores off-thread. It does not start the
     * game thread; startThread must follow, as it does in StartupTask.
     */
    protected final void loadGame() throws Exception {
        this.handler = NullRenderer.getInstance();
        loadResources();
        this.game = (GameScene) createGameTask();
        this.scoreColor = this.game.getGameModel().getRight();
        this.scorePanel.setColor(this.scoreColor);
        this.game.setMenuHandler(this);
        TaskRunner.getInstance().execute(new ScoreLoadTask(this));
    }

    @Override
    public final void deactivate() {
        CommandQueue.getInstance().remove(this.controller);
        KeyEventBus.getInstance();
        KeyEventBus.unregister(this.controller);
    }

    /**
     * Runs the game on a new thread and tells the game about it. Example: after construction the
     * interval is 172, so it is swapped for runFrameInterval; if something changed it in the
     * meantime, that value is kept.
     */
    protected final void startThread() {
        this.gameThread = new Thread(this.game);
        this.game.setThread(this.gameThread);
        this.gameThread.start();
        if (getFrameInterval() == this.startFrameInterval) {
            setFrameInterval(this.runFrameInterval);
        }
    }

    @Override
    public void run() {
        ConfigStore.log(null);
        try {
            ProgressScreen progress = ProgressScreen.getInstance();
            progress.setProgress(50, "Demo Thread");
            prepare();
            // As GameScene.run: the loop runs while this thread is the attached one.
            attachThread();
            setRunning(true);
            if (FeatureChecker.getInstance().isEnabled(DemoFeatures.getInstance().showProgress)) {
                progress.open();
            } else {
                progress.setProgress(50, "Demo Thread Running");
            }
            getDisplay();
            // Removes the idle relay now, because activate below adds whatever controller is
            // current and this one is about to be replaced.
            deactivate();
            FormEntry[] images = ResourceHolder.getInstance().getBuilder().build(getEntries(), ColorPalette.getInstance().primary, ColorPalette.getInstance().secondary);
            LayoutStyle style = FormType.getInstance().getStyle();
            ScreenLayout.getInstance();
            Rectangle bounds = ScreenLayout.createBottomBar();
            Logger.log("Start: " + ScreenInfo.getInstance().toString(), this, "initMenu");
            this.menuLayout = FormMenu.create("", images, bounds, style, true, ColorPalette.getInstance().primary, ColorPalette.getInstance().secondary);
            // A default layout means no menu was built, so the idle relay stays in place.
            if (this.menuLayout != DefaultLayoutHolder.getDefault()) {
                ObjectList buttons = new ObjectList();
                LayoutItem layout = this.menuLayout;
                this.controller = new SelectionController(buttons, this, layout);
            }
            activate();
            wakeUp();
            updateState();
            if (FeatureChecker.getInstance().isEnabled(AppConfig.getInstance().useDriver)) {
                // A game only appears after gameTick has started the StartupTask, so these first
                // frames are also what begin the load.
                while (this.game == EmptyGame.getInstance() || !this.game.isReady()) {
                    getTimer().reset();
                    gameTick();
                    tick();
                }
                // run returns after this, leaving the SyncGameLoop on the LoopRunner to call
                // gameTick.
                SyncGameLoop loop = new SyncGameLoop(this);
                LoopRunner.getInstance().setTask(loop);
                LoopRunner.getInstance().start();
            } else {
                while (isRunning()) {
                    getTimer().reset();
                    gameTick();
                    tick();
                }
                endSession();
            }
        } catch (Exception e) {
            ConfigStore.log(ExceptionInfo.format("Exception", this, "run", e));
        }
        ConfigStore.log(null);
    }

    /**
     * Clears a loaded game's running flag, then joins gameThread, which stays null until
     * startThread has run once.
     */
    protected final void stopGame() throws InterruptedException {
        if (this.game != EmptyGame.getInstance()) {
            ConfigStore.log(null);
            this.game.setRunning(false);
        }
        ThreadUtil.getInstance();
        ThreadUtil.join(this.gameThread);
    }

    /**
     * Falls back to the idle task and the base layer unless the game is real and running. Once it
     * is, the game is both stepped by a ThreadedGameLoop and painted as the bottom layer.
     */
    protected final void chooseTask() {
        if (this.game == EmptyGame.getInstance() || !this.game.isRunning() || (this.game instanceof EmptyGame)) {
            this.loopTask = LoopTask.idle();
            this.activeHandler = this.baseHandler;
            return;
        }
        this.loopTask = new ThreadedGameLoop(this.game);
        this.activeHandler = this.game;
    }

    /**
     * Runs one host frame. It switches to the game once the game runs, steps the chosen task, and
     * refreshes the counters and the current screen. Then it either advances the state cycle or,
     * between changes, handles menu input, keeps the sound going, and starts or restarts the game
     * while in state 0.
     */
    protected final void gameTick() throws Exception {
        // Defaults to 0, so any step that picks no other state wraps back to the start.
        int nextState = 0;
        // Once the game behind the menu is built, this host steps and draws it.
        if (this.activeHandler != this.game && isRunningGame()) {
            chooseTask();
        }
        this.loopTask.run();
        UpdateCounter.refreshAll();
        if (isRunningGame()) {
            this.currentScreen.update();
        }
        if (this.stateTimer.isExpired() && isRunningGame()) {
            // Cycle through the states; state 2 is only entered when a panel is waiting
            int max = this.state + 1;
            // Example: state 0 gives max 1, which is taken. State 1 gives max 2, which is taken
            // only if drawQueue holds a table, else the state goes to 0. State 2 gives max 3, past
            // the limit, so the state goes back to 0.
            if (max <= 2) {
                if (max == 2) {
                    if (this.drawQueue.hasNext()) {
                        this.scorePanel.setScores(this.drawQueue.next());
                        nextState = max;
                    }
                } else {
                    nextState = max;
                }
            }
            this.state = nextState;
            updateState();
        } else {
            // Makes the menu controller handle its queued touches and keys; the returned value is
            // not used.
            this.controller.getPriority();
            // While no game is ready, or the game reports the no-background title, the sound
            // player is stepped and resumed if it has stopped.
            if (!this.game.isReady() || this.game.getTitle() == "No Background Game") {
                SoundPlayer.update();
                if (!SoundPlayer.getInstance().isPlaying()) {
                    SoundPlayer.getInstance().resume();
                }
            }
            this.frameRenderer.update();
            if (this.state == 0) {
                // Restarting the timer every frame while the count is zero or less keeps state 0
                // from advancing.
                if (this.currentScreen.getCount() <= 0) {
                    this.stateTimer.restart();
                }
                getDisplay();
                // Restart path: stop the old thread, reload, go back to level 1, clear the flag,
                // then start a fresh thread.
                if (this.game != EmptyGame.getInstance() && this.game.needsRestart()) {
                    stopGame();
                    loadResources();
                    this.game.getGameModel().getSettings().setLevel(1);
                    this.game.setRestartPending(false);
                    startThread();
                } else if (this.game == EmptyGame.getInstance() && !this.startupTask.isRunning()) {
                    GameStarter.initialize(this);
                    this.startupTask.setRunning(true);
                    Thread thread = new Thread(this.startupTask);
                    this.startupTask.setThread(thread);
                    thread.start();
                }
            }
        }
    }

    protected final Renderable getBaseHandler() {
        return this.baseHandler;
    }

    /**
     * Null until run has built the menu.
     */
    public final LayoutItem getMenuLayout() {
        return this.menuLayout;
    }
}
