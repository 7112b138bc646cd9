/*
 * Runs one game session. It owns the frame loop, routes key and touch input, tracks the game state
 * and chooses which screens are drawn over the play field. The four-argument constructor builds
 * the menu bar, the bottom form menu and the cheat listener; run then activates the active relay
 * and drives updateFrame and tick until the loop stops, ending in finishGame. Most paths first
 * check that the session mode is not menuOnly, and in that mode they skip menus, player input and
 * the overlay. Screens, relays and tasks start as shared empty instances and are swapped in and
 * out, so most draw and step calls need no null test.
 */
package unnamed;

import java.io.IOException;
import java.util.Hashtable;

public class GameScene extends GameLoop implements KeyInputListener, GameControl, SettingsHolder, ScoreLoadTarget, DisplayListener
{
 /**
  * Drawn last of the three base layers in notifyListeners; replaced through setScreen.
  */
 protected Renderable rootLayer;
 private final SpriteRenderer spriteRenderer;
 private final LoadingIndicator loadingIndicator;
 /**
  * Title and detail that drawGame shows when no pause screen is set; reset by each buildGame.
  */
 private EndMessage bindings;
 /**
  * Holds this scene itself once the four-argument constructor has run.
  */
 private final ObjectList keyListeners;
 /**
  * Holds one TouchButtonController from the four-argument constructor.
  */
 private final ObjectList touchListeners;
 /**
  * Reset at construction and again on every setState call.
  */
 private final GameTimer frameTimer;
 /**
  * Cycles over scoreTables; load sizes it to the table count before advanceSlot reads it.
  */
 private final CyclicIndex tableIndex;
 private final ScoreListPanel scorePanel;
 /**
  * Either menuScreen, the touch button layer, or empty; updateActiveScreen and checkLevelAdvance
  * choose which.
  */
 private Renderable activeScreen;
 private Renderable menuScreen;
 /**
  * Player key queue: buildGame registers it on KeyEventBus, stepComponents flushes it, and
  * setPlayerInput may replace it with null, so every use tests for null first.
  */
 private QueuingKeyListener playerInput;
 /**
  * Run every frame by updateFrame; set through setTask and reset to NoOpTask by initCommands.
  */
 private NoOpTask currentTask;
 /**
  * Holds MenuCommandTask once initCommands has run.
  */
 private NoOpTask commandSet;
 private EventRelay playRelay;
 private EventRelay menuRelay;
 /**
  * playRelay takes input while playing and menuRelay while the title layer shows; activeRelay
  * points at one of them and is the relay that activate and deactivate add to and take off the
  * command queue and key bus.
  */
 private EventRelay activeRelay;
 /**
  * Wraps the bottom form menu and is drawn as runningScreen during play; it stays empty if no real
  * layout was built.
  */
 private Renderable playingScreen;
 /**
  * Anything other than NullRenderer makes drawGame paint it instead of the end message, and makes
  * updateGameStateScreen advance the score table.
  */
 private Renderable pauseScreen;
 /**
  * A MenuTitleLayer when the menu bar flag is on, otherwise empty.
  */
 private Renderable titleLayer;
 /**
  * Top layer of paint; wakeUp and refreshScreens switch it between titleLayer and playingScreen.
  */
 private Renderable runningScreen;
 protected BackdropRenderer hudRenderer;
 private final PerformanceStats performanceStats;
 private final Ticker gameTicker;
 private final Ticker animationTicker;
 protected final String buildLabel = "buildGame";
 protected final GameModes constants;
 private final KeyMap keyMap;
 private final Receiver keyInput;
 /**
  * keyInput never changes; secondaryInput starts as keyInput, receives key-down and repeat codes,
  * and can be swapped by setBackground.
  */
 private final Receiver secondaryKeyInput;
 private Receiver secondaryInput;
 public final String unmappedKeyMessage;
 public final String addKeyEventName;
 private final String removeKeyEventName;
 /**
  * onKeyUp treats a mapped key equal to this one as having no game meaning and only logs it.
  */
 private final GameKey unmappedKey;
 private final GameKeyEventTable keyEventFactory;
 private final int frameLimit;
 private final ScoreProvider scoreProvider;
 private GameParameters configParams;
 private SessionSetup gameModel;
 /**
  * Run once per step in stepComponents; NoOpTask until setUpdater is called.
  */
 private NoOpTask updater;
 private boolean cheatsEnabled;
 /**
  * Gates onKeyRepeat; read from the keyRepeat feature in buildGame and again in
  * applyChangedOptions after a change.
  */
 private boolean inputEnabled;
 /**
  * A CheatKeyListener registered on KeyEventBus when cheats are on, else DefaultGestureListener;
  * flushed first in every step.
  */
 private QueuingKeyListener cheatListener;
 private NoOpTask toggleTask;
 /**
  * stateTask runs in updateFrame and holds toggleTask only in the end-result and high-score
  * states; backgroundTask runs in stepComponents and holds hudTask while the HUD is enabled.
  */
 private NoOpTask stateTask;
 private NoOpTask hudTask;
 private NoOpTask backgroundTask;
 private Renderable gameOverRenderer;
 /**
  * gameOverRenderer is built once; setGameOver copies it into gameOverScreen, which is empty until
  * then.
  */
 private Renderable gameOverScreen;
 private Renderable hudScreen;
 private Renderable overlayScreen;
 private MenuHandler menuHandler;
 private LayoutItem menuLayout;
 private boolean restartPending;
 /**
  * Level recorded when the show-buttons-once flag put the buttons up; checkLevelAdvance hides them
  * once the current level is exactly one higher.
  */
 private int levelNumber;
 /**
  * Set true by buildGame once the progress bar has been finished; isReady reports it.
  */
 private boolean finished;
 /**
  * Null until the first setState call.
  */
 private GameState gameState;
 /**
  * Table stored by applySettings; restoreLevelFromParams reads its LEVEL entry.
  */
 private Hashtable savedParams;
 private TouchButtonListFactory touchInputFactory;
 private HighScoreEntryScreen highScoreEntry;
 private ScoreTable[] scoreTables;
 /**
  * The table advanceSlot last chose, also handed to scorePanel.
  */
 private ScoreTable currentTable;
 private HudLayer frameListener;
 /**
  * Set only through onFocusChange: false at construction, true when beginLevel finds no high
  * score.
  */
 private boolean highScoreSubmitted;
 
 public static final GameState endResultState;
 public static final GameState highScoreState;

 static
 {
  // Both states are made once by name and compared by identity in updateGameStateScreen.
  endResultState = GameStateFactory.createState("SHOW_END_RESULT_GAME_STATE");
  highScoreState = GameStateFactory.createState("SHOW_HIGH_SCORE_GAME_STATE");
 }

 /**
  * Leaves gameModel, configParams and scoreProvider null, so methods that read the session model or
  * load high scores need the four-argument constructor.
  */
 public GameScene()
 {
  this.rootLayer = NullRenderer.getInstance();
  this.spriteRenderer = SpriteRenderer.getInstance();
  this.loadingIndicator = new LoadingIndicator();
  this.bindings = new EndMessage();
  this.keyListeners = new ObjectList();
  this.touchListeners = new ObjectList();
  this.frameTimer = new GameTimer(0);
  this.tableIndex = CyclicIndex.create();
  this.scorePanel = new ScoreListPanel();
  this.pauseScreen = NullRenderer.getInstance();
  this.playerInput = DefaultGestureListener.getInstance();
  this.menuScreen = NullRenderer.getInstance();
  this.currentTask = NoOpTask.getInstance();
  this.commandSet = NoOpTask.getInstance();
  this.playRelay = IdleEventRelay.getInstance();
  this.menuRelay = IdleEventRelay.getInstance();
  this.activeRelay = IdleEventRelay.getInstance();
  this.playingScreen = NullRenderer.getInstance();
  this.titleLayer = NullRenderer.getInstance();
  this.runningScreen = NullRenderer.getInstance();
  this.hudRenderer = BackdropRenderer.create(ColorPalette.getInstance().hudStyle);
  this.performanceStats = PerformanceStatsHolder.getInstance();
  this.gameTicker = Ticker.getGameTicker();
  this.animationTicker = Ticker.getAnimationTicker();
  this.constants = GameModes.getInstance();
  this.keyMap = KeypadProvider.getInstance().getKeypad().getKeyMap();
  this.keyInput = new GameKeyHandler(this);
  this.secondaryKeyInput = new KeyPressHandler(this);
  this.secondaryInput = this.keyInput;
  this.unmappedKeyMessage = "Key Code Not Mapped For Game: ";
  this.addKeyEventName = "addGameKeyEvent";
  this.removeKeyEventName = "removeGameKeyEvent";
  this.unmappedKey = GameActionKeys.getInstance().unmapped;
  this.keyEventFactory = GameKeyEventTable.getInstance();
  this.frameLimit = 100;
  this.scoreProvider = null;
 }

 /**
  * Order matters here: gameModel is stored before initOverlay and the mode checks read it, and the
  * menu bar relay is made before the form menu so PlayMenuRelay can take it.
  */
 public GameScene(final CommandHandler display, final SessionSetup gameModel, final ScoreProvider scoreProvider, final GameParameters configParams) {
  super(display);
  this.rootLayer = NullRenderer.getInstance();
  this.spriteRenderer = SpriteRenderer.getInstance();
  this.loadingIndicator = new LoadingIndicator();
  this.bindings = new EndMessage();
  this.keyListeners = new ObjectList();
  this.touchListeners = new ObjectList();
  this.frameTimer = new GameTimer(0);
  this.tableIndex = CyclicIndex.create();
  this.scorePanel = new ScoreListPanel();
  this.pauseScreen = NullRenderer.getInstance();
  this.playerInput = DefaultGestureListener.getInstance();
  this.menuScreen = NullRenderer.getInstance();
  this.currentTask = NoOpTask.getInstance();
  this.commandSet = NoOpTask.getInstance();
  this.playRelay = IdleEventRelay.getInstance();
  this.menuRelay = IdleEventRelay.getInstance();
  this.activeRelay = IdleEventRelay.getInstance();
  this.playingScreen = NullRenderer.getInstance();
  this.titleLayer = NullRenderer.getInstance();
  this.runningScreen = NullRenderer.getInstance();
  this.hudRenderer = BackdropRenderer.create(ColorPalette.getInstance().hudStyle);
  this.performanceStats = PerformanceStatsHolder.getInstance();
  this.gameTicker = Ticker.getGameTicker();
  this.animationTicker = Ticker.getAnimationTicker();
  this.constants = GameModes.getInstance();
  this.keyMap = KeypadProvider.getInstance().getKeypad().getKeyMap();
  this.keyInput = new GameKeyHandler(this);
  this.secondaryKeyInput = new KeyPressHandler(this);
  this.secondaryInput = this.keyInput;
  this.unmappedKeyMessage = "Key Code Not Mapped For Game: ";
  this.addKeyEventName = "addGameKeyEvent";
  this.removeKeyEventName = "removeGameKeyEvent";
  this.unmappedKey = GameActionKeys.getInstance().unmapped;
  this.keyEventFactory = GameKeyEventTable.getInstance();
  this.frameLimit = 100;
  this.configParams = configParams;
  this.frameTimer.reset();
  // Clears highScoreSubmitted for the new session.
  this.onFocusChange(false);
  this.gameModel = gameModel;
  ConfigStore.log(null);
  this.updater = NoOpTask.getInstance();
  // With cheats on, the cheat listener receives key events from the bus; otherwise a
  // DefaultGestureListener stands in so stepComponents can flush without a test.
  if (FeatureChecker.getInstance().isEnabled(GameFeatures.getInstance().cheats)) {
   this.cheatsEnabled = true;
   this.cheatListener = new CheatKeyListener(this);
   KeyEventBus.getInstance();
   KeyEventBus.register(this.cheatListener);
  }
  else {
   this.cheatsEnabled = false;
   this.cheatListener = DefaultGestureListener.getInstance();
  }
  this.toggleTask = new ToggleTask(this);
  this.stateTask = NoOpTask.getInstance();
  this.hudTask = new BackgroundTask(this);
  this.backgroundTask = NoOpTask.getInstance();
  this.gameOverRenderer = new StateUpdater(this);
  this.gameOverScreen = NullRenderer.getInstance();
  this.hudScreen = NullRenderer.getInstance();
  this.activeScreen = NullRenderer.getInstance();
  // The scene takes its own key events through keyListeners.
  this.keyListeners.add(this);
  this.touchListeners.add(new TouchButtonController());
  this.scoreProvider = scoreProvider;
  // Needs gameModel, stored above, to pick between the HUD overlay and an empty one.
  this.initOverlay();
  ScreenLayout.getInstance();
  final Rectangle sidePanel = ScreenLayout.createSidePanel();
  // With the menu bar flag, titleLayer and menuRelay replace their empty defaults, both sized to
  // the side panel.
  if (FeatureChecker.getInstance().isEnabled(FeatureFlags.getInstance().menuBar)) {
   this.gameModel.getLeft();
   final Color right = this.gameModel.getRight();
   this.titleLayer = new MenuTitleLayer(sidePanel, right);
   final ObjectList list = new ObjectList();
   this.menuRelay = new MenuBarRelay(list, this, sidePanel);
  }
  try {
   // Builds the bottom form menu from getEntries; an exception is logged and the rest of this
   // block is skipped, so menuLayout may stay null.
   if (this.gameModel.getSettings().getMode() != this.constants.menuOnly) {
    // wakeUp shows the title layer and makes menuRelay active; it runs again below once playRelay
    // exists, so the new relay is also taken off the queue and bus.
    this.wakeUp();
    ScreenLayout.getInstance();
    final LayoutStyle style = FormType.getInstance().getStyle();
    final FormEntry[] items = ResourceHolder.getInstance().getBuilder().build(this.getEntries(), this.gameModel.getLeft(), this.gameModel.getRight());
    final Rectangle bottomBar = ScreenLayout.createBottomBar();
    Tracer.getInstance();
    this.menuLayout = FormMenu.create("", items, bottomBar, style, false, this.gameModel.getLeft(), this.gameModel.getRight());
    final LayoutItem menuLayout = this.menuLayout;
    // PlayMenuRelay needs the MenuBarRelay, so without the menu bar flag playRelay stays idle and
    // the cast is never reached.
    if (FeatureChecker.getInstance().isEnabled(FeatureFlags.getInstance().menuBar)) {
     this.playRelay = new PlayMenuRelay(new ObjectList(), this, menuLayout, (MenuBarRelay)this.menuRelay);
    }
    this.activeRelay = this.menuRelay;
    if (menuLayout != DefaultLayoutHolder.getDefault()) {
     this.playingScreen = new ActionWrapper(menuLayout);
    }
    this.wakeUp();
   }
  }
  catch (Exception e) {
   ConfigStore.log(ExceptionInfo.describe("Exception", this, "initMenu", e));
  }
  // Registered for display changes; finishGame removes it.
  DisplayRegistry.getInstance().addListener(this);
  if (this.gameModel.getSettings().getMode() != this.constants.menuOnly) {
   SessionTracker.getInstance().onCreate();
  }
 }

 public static void resetStatic() {
 }

 public static void resetStaticCache() {
 }

 /**
  * Picks activeScreen. showButtonsOnce wins over showButtons and also records the level for
  * checkLevelAdvance; in menuOnly mode, or with neither flag set, no buttons are drawn.
  */
 private void updateActiveScreen() {
  final FeatureChecker checker = FeatureChecker.getInstance();
  final FeatureFlags flags = FeatureFlags.getInstance();
  if (this.gameModel.getSettings().getMode() != this.constants.menuOnly) {
   if (checker.isEnabled(flags.showButtonsOnce)) {
    this.activeScreen = this.menuScreen;
    this.levelNumber = this.gameModel.getSettings().getLevel();
    return;
   }
   if (checker.isEnabled(flags.showButtons)) {
    this.activeScreen = this.menuScreen;
    return;
   }
   checker.isEnabled(flags.hideButtons);
  }
  this.activeScreen = NullRenderer.getInstance();
 }

 /**
  * Runs when the loop ends: writes the frame stats to the stats log, resets them for the next
  * session, then detaches cheats, the active relay, player input, the display listener and sound.
  */
 private void finishGame() {
  final StatsLog statsLog = StatsLog.getInstance();
  final StringBuilder builder = new StringBuilder(String.valueOf(this.performanceStats.toString()));
  Tracer.getInstance();
  statsLog.append(builder.append("\n").toString());
  this.performanceStats.reset();
  KeyEventBus.getInstance();
  KeyEventBus.unregister(this.cheatListener);
  this.deactivate();
  this.stopPlayerInput();
  DisplayRegistry.getInstance().removeListener(this);
  SoundPlayer.getInstance().stopAll();
  SessionTracker.getInstance().onFinish();
 }

 /**
  * Moves to the next score table and skips empty ones. It stops after at most scoreTables.length extra
  * steps, so if every table is empty currentTable ends on an empty one. scoreTables must already be
  * loaded.
  */
 private void advanceSlot() {
  // With three tables the loop makes at most three more steps after this first one, so it looks at
  // no more than four slots.
  this.tableIndex.next();
  ScoreTable table = this.scoreTables[this.tableIndex.current()];
  int i = 0;
  while (table.size() <= 0 && i < this.scoreTables.length) {
   table = this.scoreTables[this.tableIndex.next()];
   ++i;
  }
  this.currentTable = table;
  this.scorePanel.setScores(table);
 }

 /**
  * Switches to the menu side: shows the title layer and takes playRelay off the command queue and
  * key bus, then makes menuRelay the active relay, without registering menuRelay itself.
  */
 protected final void wakeUp() {
  if (this.gameModel.getSettings().getMode() != this.constants.menuOnly) {
   this.runningScreen = this.titleLayer;
   CommandQueue.getInstance().remove(this.playRelay);
   KeyEventBus.getInstance();
   KeyEventBus.unregister(this.playRelay);
   this.activeRelay = this.menuRelay;
  }
 }

 public final boolean getHighScoreSubmitted() {
  return this.highScoreSubmitted;
 }

 @Override
 public final GameState getState() {
  return this.gameState;
 }

 /**
  * Takes the player queue off the bus and drops its pending keys; buildGame registers it again.
  */
 protected void stopPlayerInput() {
  if (this.gameModel.getSettings().getMode() != this.constants.menuOnly) {
   ConfigStore.log(null);
   if (this.playerInput != null) {
    KeyEventBus.getInstance();
    KeyEventBus.unregister(this.playerInput);
    this.playerInput.clear();
   }
  }
 }

 /**
  * In the end-result and high-score states, toggleTask runs every frame. In any other state
  * nothing runs. advanceSlot is reached only once a pause screen is set.
  */
 protected void updateGameStateScreen() {
  if (this.gameModel.getSettings().getMode() != this.constants.menuOnly) {
   if (this.gameState != GameScene.endResultState && this.gameState != GameScene.highScoreState) {
    this.stateTask = NoOpTask.getInstance();
   }
   else {
    if (this.pauseScreen != NullRenderer.getInstance()) {
     this.advanceSlot();
    }
    this.stateTask = this.toggleTask;
   }
  }
 }

 /**
  * Applies the LEVEL value stored by applySettings. A null or empty table leaves the level as it
  * is; a LEVEL value that is absent or not a decimal int makes Integer.valueOf throw.
  */
 public final void restoreLevelFromParams() {
  ConfigStore.log(null);
  final String start = String.valueOf("Start: ");
  new StringBuilder(start).append(this.savedParams).toString();
  ConfigStore.log(null);
  final Hashtable savedParams = this.savedParams;
  if (savedParams != null && savedParams.size() > 0) {
   final Integer level = Integer.valueOf((String)savedParams.get("LEVEL"));
   this.gameModel.getSettings().setLevel(level.intValue());
  }
 }

 /**
  * Saves only the current level, as a decimal string under LEVEL, the form restoreLevelFromParams
  * reads back; level 7 gives {LEVEL=7}.
  */
 @Override
 public final Hashtable getSettings() {
  final Hashtable hashtable = new Hashtable();
  final int level = this.gameModel.getSettings().getLevel();
  hashtable.put("LEVEL".toString(), Integer.toString(level));
  final String message = "End: " + hashtable;
  ConfigStore.log(null);
  return hashtable;
 }

 /**
  * Hook that run calls before activate; empty here.
  */
 protected void onStart() {
 }

 /**
  * One frame: sync, then timers, then the start and active commands, then the stats frame end.
  * animationTicker ticks only on frames where gameTicker.tick() returns false.
  */
 protected void updateFrame() throws InterruptedException
 {
  FrameSync.sync();
  if (!this.gameTicker.tick())
  {
   this.animationTicker.tick();
  }
  // currentTask comes from setTask and stateTask from updateGameStateScreen, so both can change
  // between frames.
  this.currentTask.run();
  this.activeRelay.getPriority();
  this.stateTask.run();
  this.performanceStats.recordFrame();
 }

 protected final GameTimer getFrameTimer() {
  return this.frameTimer;
 }

 public final boolean isReady() {
  return this.finished;
 }

 public final ObjectList getKeyListeners() {
  return this.keyListeners;
 }

 public final ObjectList getTouchListeners() {
  return this.touchListeners;
 }

 public final Renderable getActiveScreen() {
  return this.activeScreen;
 }

 public final Renderable getGameOverScreen() {
  return this.gameOverScreen;
 }

 public final Renderable getHudScreen() {
  return this.hudScreen;
 }

 protected final EndMessage getBindings() {
  return this.bindings;
 }

 /**
  * tableIndex must be sized to the table count before advanceSlot indexes scoreTables.
  */
 @Override
 public final void load() {
  // scoreProvider is set only by the four-argument constructor.
  this.scoreTables = this.scoreProvider.getScores(this.gameModel.getSettings());
  this.tableIndex.setSize(this.scoreTables.length);
  this.advanceSlot();
 }

 public final Renderable getPauseScreen() {
  return this.pauseScreen;
 }

 protected final ScoreListPanel getScorePanel() {
  return this.scorePanel;
 }

 public final int getLevelNumber() {
  return this.levelNumber;
 }

 protected final Renderable getOverlay() {
  return this.overlayScreen;
 }

 public final NoOpTask getCommandSet() {
  return this.commandSet;
 }

 public final LoadingIndicator getLoadingIndicator() {
  return this.loadingIndicator;
 }

 /**
  * The GameKeyHandler made at construction; passing it to setBackground routes key-down codes back
  * to it.
  */
 public final Receiver getLobbyBackground() {
  return this.keyInput;
 }

 /**
  * Counterpart of activate. It also stops both tickers.
  */
 @Override
 public final void deactivate() {
  CommandQueue.getInstance().remove(this.activeRelay);
  KeyEventBus.getInstance();
  KeyEventBus.unregister(this.activeRelay);
  this.gameTicker.stop();
  this.animationTicker.stop();
 }

 /**
  * Commands are cleared first, so the ones added by applyGameSettings are the only ones when the
  * display listener is set.
  */
 @Override
 public void init(final CommandHandler display) {
  this.clearCommands();
  this.applyGameSettings();
  this.setCommandListener(display);
 }

 /**
  * Draw order is HUD, sprites, root layer, the overlay (game-over message, HUD, touch buttons),
  * then the running screen on top.
  */
 @Override
 public final void paint(final Graphics graphics) {
  // Paints are counted apart from the frames that updateFrame records.
  this.performanceStats.recordPaint();
  this.notifyListeners(graphics);
  this.getOverlay().paint(graphics);
  this.runningScreen.paint(graphics);
 }

 /**
  * Toggling a ChoiceItem flips its membership in ChoiceHandler by text: present means remove,
  * absent means add. The button layer is then refreshed between the loading indicator's begin and
  * end calls; any exception is logged.
  */
 @Override
 public void handle(final Control item) {
  try {
   final String text = item.getText();
   final String message = "Item: " + text;
   ConfigStore.log(null);
   if (item instanceof ChoiceItem) {
    ChoiceHandler.getInstance();
    if (ChoiceHandler.contains(text)) {
     ChoiceHandler.remove((ChoiceItem)item);
    }
    else {
     ChoiceHandler.add((ChoiceItem)item);
    }
   }
   this.loadingIndicator.begin(this.gameModel);
   this.checkLevelAdvance();
   this.updateActiveScreen();
   this.loadingIndicator.end(this.gameModel);
  }
  catch (Exception e) {
   ConfigStore.log(ExceptionInfo.describe("Exception", this, "itemStateChanged", e));
  }
 }

 public final void setUpdater(final NoOpTask updater) {
  this.updater = updater;
 }

 public final void setMenuHandler(final MenuHandler menuHandler) {
  this.menuHandler = menuHandler;
 }

 public final void setBindings(final EndMessage bindings) {
  this.bindings = bindings;
 }

 /**
  * Probes the first table with a score-0 entry at endTime. If it qualifies, the entry screen is
  * shown and highScoreSubmitted is left as it is. Otherwise the score counts as submitted. scoreTables
  * must be loaded.
  */
 public final void beginLevel(final String playerName, final long endTime) throws IOException {
  if (this.gameModel.getSettings().getMode() != this.constants.menuOnly) {
   final GameSettings settings = this.gameModel.getSettings();
   // The probe copies the mode and difficulty and puts zeros in the other two settings fields.
   final ScoreEntry entry = new ScoreEntry(0, "NONE", new GameSettings(settings.getMode(), settings.getDifficulty(), 0, 0), endTime);
   if (this.scoreTables[0].isHighScore(entry)) {
    // The entry screen receives every table, though only the first was probed.
    this.highScoreEntry = new HighScoreEntryScreen(this.getDisplay(), playerName, this.scoreTables, entry, this.gameModel.getLeft(), this.gameModel.getRight());
    this.getDisplay().onCommand(CommandCodes.getInstance().open, this.highScoreEntry);
    return;
   }
   this.onFocusChange(true);
  }
 }

 /**
  * Only stores the table; restoreLevelFromParams applies it later.
  */
 @Override
 public final void applySettings(final Hashtable hashtable) {
  final String start = String.valueOf("Start: ");
  new StringBuilder(start).append(hashtable).toString();
  ConfigStore.log(null);
  this.savedParams = hashtable;
 }

 /**
  * Replaces the handler used by onKeyDown and onKeyRepeat. keyInput itself does not change.
  */
 public final void setBackground(final Receiver secondaryInput) {
  this.secondaryInput = secondaryInput;
 }

 /**
  * The old queue leaves the bus but the new one is not registered here; buildGame does that.
  */
 protected final void setPlayerInput(final QueuingKeyListener playerInput) {
  if (this.playerInput != null) {
   KeyEventBus.getInstance();
   KeyEventBus.unregister(this.playerInput);
  }
  this.playerInput = playerInput;
 }

 /**
  * frameTimer restarts on every call, even when the state repeats. Any state other than playing
  * reports leaving gameplay.
  */
 @Override
 public void setState(final GameState state) {
  final String message = "Game State: " + state;
  ConfigStore.log(null);
  this.gameState = state;
  this.frameTimer.reset();
  // Runs after gameState is stored because it reads that field.
  this.updateGameStateScreen();
  final GameState currentState = this.gameState;
  final GameState playingState = GameState.playingGameState;
  if (this.gameModel.getSettings().getMode() != this.constants.menuOnly) {
   final SessionTracker tracker = SessionTracker.getInstance();
   tracker.onStateChange(this.gameState, this.gameModel.getSettings().getMode());
   if (this.gameState != GameState.playingGameState) {
    tracker.onLeaveGameplay();
   }
  }
 }

 @Override
 public void onDisplayChange(final DisplayChangeEvent change) {
  try {
   // Assumes touchInputFactory is set. Any exception is logged, and the remaining layout steps are
   // skipped.
   if (this.gameModel.getSettings().getMode() != this.constants.menuOnly) {
    ScreenLayout.getInstance();
    final Rectangle sidePanel = ScreenLayout.createSidePanel();
    // Without the menu bar, titleLayer keeps its empty default and has no viewport.
    if (this.titleLayer != NullRenderer.getInstance()) {
     ((MenuTitleLayer)this.titleLayer).setViewport(sidePanel);
    }
    if (this.menuRelay != IdleEventRelay.getInstance()) {
     ((MenuBarRelay)this.menuRelay).setBounds(sidePanel);
    }
    final LayoutStyle style = FormType.getInstance().getStyle();
    ScreenLayout.getInstance();
    final Rectangle bottomBar = ScreenLayout.createBottomBar();
    this.menuLayout.setRect(bottomBar, style);
    // The touch button list is taken again from the current factory for the new layout.
    TouchButtonRegistry.getInstance().setButtonList(this.touchInputFactory.getList());
   }
  }
  catch (Exception e) {
   ConfigStore.log(ExceptionInfo.describe("Exception", this, "onDisplayChangeEvent", e));
  }
 }

 protected final void setFrameListener(final HudLayer frameListener) {
  this.frameListener = frameListener;
 }

 public final void setPauseScreen(final Renderable pauseScreen) {
  this.pauseScreen = pauseScreen;
 }

 /**
  * Passing the same factory does nothing; a new one is logged and its list is installed as the
  * temporary list together with the current pause state.
  */
 public final void setMenu(final TouchButtonListFactory factory) {
  if (factory != this.touchInputFactory) {
   this.touchInputFactory = factory;
   Logger.log(this.touchInputFactory.toString(), this, "updateCurrentTouchInputFactory");
   TouchButtonRegistry.getInstance().setTemporaryList(this.isPaused(), this.touchInputFactory.getList());
  }
 }

 @Override
 public void onGameEvent(final GameEvent event) {
  Logger.log("Use Custom onEvent Methods for needed optimization", this);
 }

 /**
  * With the stopOnHalt feature, setting running to false also stops the loop runner and finishes
  * the game at once; setting it true only updates the base state. Exceptions are logged.
  */
 @Override
 public void setRunning(final boolean running) {
  super.setRunning(running);
  try {
   if (FeatureChecker.getInstance().isEnabled(ThreadFeatures.getInstance().stopOnHalt) && !running) {
    LoopRunner.getInstance().stop();
    this.finishGame();
   }
  }
  catch (Exception e) {
   ConfigStore.log(ExceptionInfo.describe("Exception", this, "setRunning", e));
  }
 }

 @Override
 public final boolean shouldStop() {
  return ThreadState.getInstance().isStopRequested();
 }

 public final Receiver getMenuBackground() {
  return this.secondaryKeyInput;
 }

 protected final Renderable getPlayingScreen() {
  return this.playingScreen;
 }

 /**
  * Steps in a fixed order, each phase shown on the progress screen: stop input, check the level,
  * start loading high scores on the task runner, reset the end message and flags, then, while the
  * loop runs, finish the bar, tell the menu handler and register player input again.
  */
 public final void buildGame(final int progressStep) {
  final ProgressScreen progress = ProgressScreen.getInstance();
  progress.setProgress(progressStep, "Generic Build");
  this.stopPlayerInput();
  this.checkLevelAdvance();
  progress.setProgress(progressStep, "High Scores");
  TaskRunner.getInstance().execute(new ScoreLoadTask(this));
  // Clearing the pause screen brings back the end message in drawGame.
  this.pauseScreen = NullRenderer.getInstance();
  progress.setProgress(progressStep, "Finishing.");
  this.bindings.reset();
  final FeatureChecker checker = FeatureChecker.getInstance();
  this.inputEnabled = checker.isEnabled(InputOptions.getInstance().keyRepeat);
  this.setRestartPending(false);
  progress.setProgress(progressStep, "Finishing..");
  // frameListener must be set through setFrameListener before the first build.
  this.frameListener.reset();
  if (this.isRunning()) {
   progress.setProgress(progressStep, "Finishing...");
   // The bar is finished on the first build, and again whenever the progress screen is current.
   if (this.isRebuildRequired() || !this.finished) {
    // With deferProgress on, finishing waits until a display exists.
    if (!checker.isEnabled(DisplayFeatures.getInstance().deferProgress) || this.getDisplay() != null) {
     progress.finish();
    }
    this.finished = true;
   }
   if (this.menuHandler != null) {
    this.menuHandler.onGameBuilt();
   }
   this.hudRenderer.configure(this.gameModel.getLeft());
   if (this.gameModel.getSettings().getMode() != this.constants.menuOnly) {
    Logger.log("Enabling PlayerGameInput: " + this.playerInput, this, "buildGame");
    if (this.playerInput != null) {
     this.playerInput.clear();
     KeyEventBus.getInstance();
     KeyEventBus.register(this.playerInput);
    }
   }
  }
 }

 public void onAdvEvent(final Graphics graphics) {
  Logger.log("Not Implemented", this);
 }

 public final void setTask(final NoOpTask currentTask) {
  this.currentTask = currentTask;
 }

 protected final void setRunningScreen(final Renderable runningScreen) {
  this.runningScreen = runningScreen;
 }

 /**
  * backgroundTask and hudScreen both follow the flag. hudScreen takes frameListener, which is null
  * until setFrameListener is called.
  */
 public final void setHudEnabled(final boolean enabled) {
  if (enabled) {
   this.backgroundTask = this.hudTask;
  }
  else {
   this.backgroundTask = NoOpTask.getInstance();
  }
  if (enabled) {
   this.hudScreen = this.frameListener;
  }
  else {
   this.hudScreen = NullRenderer.getInstance();
  }
 }

 /**
  * Configurables come first, then commands, then the game-stage load. Touch buttons are cleared
  * before menuScreen is rebuilt, and updateActiveScreen runs last so it picks up the new
  * menuScreen.
  */
 protected void loadResources() throws IOException, InterruptedException, GameException {
  this.applyConfigurables();
  this.initCommands();
  final GameLoad load = Configurables.getInstance().gameLoad;
  load.setStage(LoadStages.getInstance().gameStage);
  LoadRunner.getInstance().run(load);
  TouchButtonRegistry.getInstance().clear();
  if (this.gameModel.getSettings().getMode() != this.constants.menuOnly) {
   this.loadingIndicator.begin(this.gameModel);
   this.loadingIndicator.end(this.gameModel);
  }
  this.checkLevelAdvance();
  final Color right = this.gameModel.getRight();
  this.menuScreen = new TouchButtonRenderer(right);
  this.updateActiveScreen();
 }

 @Override
 public final void onKeyDown(final int keyCode) {
  // Key-down codes go to whichever receiver setBackground installed, keyInput by default.
  this.secondaryInput.handle(keyCode);
 }

 public void notifyListeners(final Graphics graphics) {
  this.hudRenderer.paint(graphics);
  this.spriteRenderer.draw(graphics, this.gameModel.getRight());
  this.rootLayer.paint(graphics);
 }

 public final void setScreen(final Renderable rootLayer) {
  this.rootLayer = rootLayer;
 }

 /**
  * Set at game over, cleared when a game is built; the host restarts a game that needs it.
  */
 public final synchronized void setRestartPending(final boolean restartPending) {
  this.restartPending = restartPending;
 }

 /**
  * Per-step order: cheats, loading indicator, pending command, model, player keys, then the background
  * command.
  */
 protected void stepComponents() throws InterruptedException {
  // Never null: DefaultGestureListener stands in when cheats are off.
  this.cheatListener.flushBuffer();
  this.loadingIndicator.current().update();
  this.updater.run();
  // Runs after the updater, so any change the updater made this step is in place when the model
  // updates.
  this.gameModel.update();
  // Keys released since the last step stop being held once the model has read them.
  if (this.playerInput != null) {
   this.playerInput.flushBuffer();
  }
  this.backgroundTask.run();
 }

 /**
  * Releases are mapped to game keys and fired on KeyUpDispatcher; unmapped codes are only logged,
  * and any exception is logged, so nothing escapes to the caller.
  */
 @Override
 public final void onKeyUp(final int keyCode) {
  try {
   final GameKey keyAt = this.keyMap.map(keyCode);
   if (keyAt != this.unmappedKey) {
    final GameKeyEvent event = this.keyEventFactory.createEvent(this, keyAt);
    KeyUpDispatcher.getInstance().fireEvent(event);
   }
   else {
    final String message = "Key Code Not Mapped For Game: " + keyCode;
    ConfigStore.log(null);
   }
  }
  catch (Exception e) {
   ConfigStore.log(ExceptionInfo.describe("Key Event Error", this, "removeGameKeyEvent", e));
  }
 }

 @Override
 public void renderOverlay(final Graphics graphics) {
 }

 /**
  * Stores the flag passed in; the constructor passes false and beginLevel passes true when no high
  * score is made.
  */
 @Override
 public void onFocusChange(final boolean highScoreSubmitted) {
  this.highScoreSubmitted = highScoreSubmitted;
  final String message = "isHighScoreSubmitted: " + this.highScoreSubmitted;
  ConfigStore.log(null);
 }

 @Override
 public final int getInputTypeId() {
  return 0;
 }

 /**
  * Repeats are forwarded only when keyRepeat was enabled at the last buildGame, or applied since.
  */
 @Override
 public final void onKeyRepeat(final int keyCode) {
  if (this.inputEnabled) {
   this.secondaryInput.handle(keyCode);
  }
 }

 /**
  * Hook CheatKeyListener calls with true after each level cheat; empty here.
  */
 public void onCheatToggle(final boolean enabled) {
 }

 @Override
 public void idle() throws InterruptedException {
  super.idle();
  FrameSync.sync();
  if (!this.gameTicker.tick()) {
   this.animationTicker.tick();
  }
  if (this.activeRelay.getPriority() != -1) {
   IdleHelper.pause();
  }
 }

 /**
  * Stops both tickers and all sound; unlike finishGame it leaves relays, listeners and input
  * registered.
  */
 protected void cleanup() {
  ConfigStore.log(null);
  ProgressScreen.getInstance().setProgress(10, "Cleaning Up");
  this.gameTicker.stop();
  this.animationTicker.stop();
  SoundPlayer.getInstance().stopAll();
 }

 @Override
 public synchronized void resume() {
  ConfigStore.log(null);
  this.applyChangedOptions();
  if (this.gameModel.getSettings().getMode() != this.constants.menuOnly && FeatureChecker.getInstance().isEnabled(ThreadFeatures.getInstance().threadedLoop)) {
   final GameStepTask runner = new GameStepTask(this);
   // resume starts a GameStepTask here, while pause starts a ThreadedGameLoop.
   LoopRunner.getInstance().start(runner);
  }
  this.wakeUp();
  super.resume();
  TouchButtonRegistry.getInstance().setTemporaryList(this.isPaused(), null);
  System.gc();
 }

 /**
  * The in-game options applied while the game was paused take effect as it goes on: the sound,
  * held keys repeating, and the names over the tanks.
  */
 private void applyChangedOptions() {
  final ChangeTracker changes = ChangeTracker.getInstance();
  final FeatureChecker checker = FeatureChecker.getInstance();
  final Feature sound = GameFeatures.getInstance().sound;
  try {
   if (changes.hasChanged(sound)) {
    this.onSoundChanged();
    changes.clearChange(sound);
   }
  }
  catch (InterruptedException e) {
   // Restores the interrupt flag so the caller still sees it; the other options are still applied.
   Thread.currentThread().interrupt();
  }
  final Feature keyRepeat = InputOptions.getInstance().keyRepeat;
  if (changes.hasChanged(keyRepeat)) {
   this.inputEnabled = checker.isEnabled(keyRepeat);
   changes.clearChange(keyRepeat);
  }
  final Feature nameTags = DisplayFeatures.getInstance().nameTags;
  if (changes.hasChanged(nameTags)) {
   // Only actors that are NamedActor get the new setting; the rest are skipped.
   final Object[] actors = this.gameModel.getActors();
   for (int i = 0; i < actors.length; i++) {
    if (actors[i] instanceof NamedActor) {
     ((NamedActor) actors[i]).onStateChanged(checker.isEnabled(nameTags));
    }
   }
   changes.clearChange(nameTags);
  }
 }

 @Override
 public synchronized void pause() {
  ConfigStore.log(null);
  this.wakeUp();
  System.gc();
  super.pause();
  TouchButtonRegistry.getInstance().setTemporaryList(this.isPaused(), null);
  if (this.gameModel.getSettings().getMode() != this.constants.menuOnly && FeatureChecker.getInstance().isEnabled(ThreadFeatures.getInstance().threadedLoop)) {
   final ThreadedGameLoop runner = new ThreadedGameLoop(this);
   LoopRunner.getInstance().start(runner);
  }
 }

 /**
  * Toggles between menu and play. From the title layer it resumes, rebuilds the form menu's items
  * and bounds, starts the game ticker and makes playRelay active on the command queue and key bus.
  * From the playing screen it restarts the ticker and pauses. Any other running screen is left
  * alone.
  */
 public final void refreshScreens() {
  ConfigStore.log(null);
  if (this.runningScreen == this.titleLayer) {
   this.resume();
   try {
    if (this.gameModel.getSettings().getMode() != this.constants.menuOnly) {
     final LayoutItem menuLayout = this.menuLayout;
     // Items are cleared first so entries are not doubled on each toggle.
     menuLayout.clearItems();
     final FormEntry[] items = ResourceHolder.getInstance().getBuilder().build(this.getEntries(), this.gameModel.getLeft(), this.gameModel.getRight());
     for (int length = items.length, i = 0; i < length; ++i) {
      menuLayout.addItem(items[i]);
     }
     ScreenLayout.getInstance();
     final LayoutStyle style = FormType.getInstance().getStyle();
     menuLayout.setRect(ScreenLayout.createBottomBar(), style);
    }
   }
   catch (Exception e) {
    ConfigStore.log(ExceptionInfo.describe("Exception", this, "initMenu", e));
   }
   if (this.gameModel.getSettings().getMode() != this.constants.menuOnly) {
    this.gameTicker.start(Clock.getInstance().now());
    this.runningScreen = this.playingScreen;
    this.activeRelay = this.playRelay;
    CommandQueue.getInstance().add(this.playRelay);
    KeyEventBus.getInstance();
    KeyEventBus.register(this.playRelay);
   }
  }
  else if (this.runningScreen == this.playingScreen) {
   this.gameTicker.start(Clock.getInstance().now());
   this.pause();
  }
 }

 /**
  * Counterpart of deactivate.
  */
 @Override
 public void activate() {
  CommandQueue.getInstance().add(this.activeRelay);
  KeyEventBus.getInstance();
  KeyEventBus.register(this.activeRelay);
 }

 /**
  * Resets the per-frame task and installs the menu command task; loadResources calls it right
  * after the configurables.
  */
 protected void initCommands() {
  this.currentTask = NoOpTask.getInstance();
  this.commandSet = new MenuCommandTask(this);
 }

 @Override
 public void run() {
  try {
   ConfigStore.log(null);
   ProgressScreen.getInstance().setProgress(50, "Game Thread");
   this.attachThread();
   this.setRunning(true);
   if (this.getDisplay() == null) {
    Thread.sleep(100L);
   }
   this.onStart();
   if (this.getDisplay() == null) {
    Thread.sleep(100L);
   }
   this.activate();
   final SessionTracker tracker = SessionTracker.getInstance();
   tracker.onStart();
   tracker.onLoopStart();
   if (this.gameModel.getSettings().getMode() != this.constants.menuOnly) {
    // Without threadedLoop the frames run on this thread: advance the timer to now, run one frame,
    // tick, until isRunning is false; lockedLoop only adds LoopLock.begin before the loop.
    if (!FeatureChecker.getInstance().isEnabled(ThreadFeatures.getInstance().threadedLoop)) {
     if (!FeatureChecker.getInstance().isEnabled(ThreadFeatures.getInstance().lockedLoop)) {
      final Clock clock = Clock.getInstance();
      while (this.isRunning()) {
       this.getTimer().advance(clock.now());
       this.updateFrame();
       this.tick();
      }
      this.finishGame();
     }
     else {
      final Clock clock = Clock.getInstance();
      LoopLock.getInstance().begin();
      while (this.isRunning()) {
       this.getTimer().advance(clock.now());
       this.updateFrame();
       this.tick();
      }
      this.finishGame();
     }
    }
    else {
     // the game loop runs on a separate runner
     final ThreadedGameLoop runner = new ThreadedGameLoop(this);
     LoopRunner.getInstance().start(runner);
     LoopLock.getInstance().begin();
    }
   }
   ConfigStore.log(null);
  }
  catch (Exception e) {
   ConfigStore.log(ExceptionInfo.describe("Exception", this, "run", e));
  }
 }

 protected void initOverlay() {
  // The HUD overlay exists only outside menuOnly mode; paint draws it every frame.
  if (this.gameModel.getSettings().getMode() != this.constants.menuOnly) {
   this.overlayScreen = new HudUpdater(this);
  }
  else {
   this.overlayScreen = NullRenderer.getInstance();
  }
 }

 public void onSoundChanged() throws InterruptedException {
  Logger.log("Not Implemented", this);
 }

 /**
  * Applies configParams, handles a sound change, clears all three layout flags together when any
  * one changed, then runs the config-stage load. Each flag is cleared after it is handled, so the
  * same change is not applied twice.
  */
 protected synchronized void applyConfigurables() throws IOException, InterruptedException, GameException {
  ProgressScreen.getInstance().setProgress(50, "Setting Configurables");
  Configurables.getInstance().applyFeature(this, this.configParams);
  final GameFeatures features = GameFeatures.getInstance();
  final ChangeTracker changes = ChangeTracker.getInstance();
  if (changes.hasChanged(features.sound)) {
   final String message = "Sound Changing To: " + FeatureChecker.getInstance().isEnabled(features.sound);
   ConfigStore.log(null);
   this.onSoundChanged();
   changes.clearChange(features.sound);
  }
  final LayoutFeatures layout = LayoutFeatures.getInstance();
  if (changes.hasChanged(layout.secondary) || changes.hasChanged(layout.primary) || changes.hasChanged(layout.tertiary)) {
   changes.clearChange(layout.primary);
   changes.clearChange(layout.secondary);
   changes.clearChange(layout.tertiary);
  }
  final LoadStage stage = LoadStages.getInstance().configStage;
  final GameLoad load = Configurables.getInstance().gameLoad;
  load.setStage(stage);
  LoadRunner.getInstance().run(load);
 }

 /**
  * Hides the buttons once the level is exactly one past the level updateActiveScreen recorded:
  * recorded 3 and current 4 hides them, current 5 does not.
  */
 protected void checkLevelAdvance() {
  if (this.gameModel.getSettings().getMode() != this.constants.menuOnly && FeatureChecker.getInstance().isEnabled(FeatureFlags.getInstance().showButtonsOnce) && this.gameModel.getSettings().getLevel() - this.levelNumber == 1) {
   this.activeScreen = NullRenderer.getInstance();
  }
 }

 public void applyGameSettings() {
  final CommandCodes commands = CommandCodes.getInstance();
  if (DeviceInfo.current() != DeviceInfo.current()) {
   this.addCommand(commands.about);
  }
  // Commands are added in this order: pause, options, restart, input mode (touch only), save,
  // exit.
  this.addCommand(Messages.getInstance().pauseCommand);
  this.addCommand(OptionsScreen.openCommand);
  this.addCommand(commands.restart);
  // On touch screens the input-mode command is added when any button flag is set, or when none is
  // set but an orientation sensor input is listed.
  if (TouchScreenInfo.getInstance().isTouchScreen()) {
   new SensorSetup();
   final FeatureChecker checker = FeatureChecker.getInstance();
   final FeatureFlags flags = FeatureFlags.getInstance();
   boolean showOrientation;
   if (!checker.isEnabled(flags.showButtons) && !checker.isEnabled(flags.showButtonsOnce) && !checker.isEnabled(flags.hideButtons)) {
    final Hashtable inputs = InputSources.getInstance().getInputs();
    OrientationLabels.getInstance();
    // Only whether the entry is present counts, not what it holds.
    showOrientation = ((ObjectList)inputs.get("Orientation Sensor Input") != null);
   }
   else {
    showOrientation = true;
   }
   if (showOrientation) {
    this.addCommand(commands.inputMode);
   }
  }
  this.addCommand(commands.saveGame);
  this.addCommand(commands.exit);
 }

 public final SessionSetup getGameModel() {
  return this.gameModel;
 }

 /**
  * Synchronized with setRestartPending, so a flag set on another thread is seen here.
  */
 public final synchronized boolean needsRestart() {
  return this.restartPending;
 }

 /**
  * The player's key queue, which holds the keys down now.
  */
 public final QueuingKeyListener getInput() {
  return this.playerInput;
 }

 /**
  * A load that put the progress screen on the display in front of this game needs the bar
  * finished again, or the game is not shown.
  */
 protected final boolean isRebuildRequired() {
  return DisplayManager.getInstance().getCurrent() == ProgressScreen.getInstance();
 }

 /**
  * Readies what the game-over screen shows; a game with its own end view overrides it.
  */
 protected void prepareGameOver() {
 }

 /**
  * The game-over screen (StateUpdater): the score table while ToggleTask shows one, otherwise the
  * end message, title over detail, centred.
  */
 public final void drawGame(final Graphics graphics) {
  if (this.pauseScreen != NullRenderer.getInstance()) {
   this.pauseScreen.paint(graphics);
   return;
  }
  final int lineHeight = TextMetrics.getInstance().lineHeight;
  // Example: a 240x320 screen with 16-pixel lines gives centreX 120, the title drawn at y 144 and
  // the detail at 160.
  final int centreX = graphics.getWidth() >> 1;
  final int y = (graphics.getHeight() >> 1) - lineHeight;
  final String title = this.bindings.getTitle();
  final String detail = this.bindings.getDetail();
  graphics.setColor(this.foreColor);
  // Each string is centred by taking half its width off centreX.
  graphics.drawString(title, centreX - (graphics.getFont().stringWidth(title) >> 1), y, DrawFlags.defaultFlags);
  graphics.drawString(detail, centreX - (graphics.getFont().stringWidth(detail) >> 1), y + lineHeight, DrawFlags.defaultFlags);
 }

 /**
  * Starts the HUD rows again at the top. Each actor's overlay takes the next 15-pixel row of
  * FrameCounter, so the count goes back to 0 once a frame.
  */
 public static void updateHud() {
  FrameCounter.getInstance().count = 0;
 }

 /**
  * setRestartPending and prepareGameOver come before the state change. gameOverScreen becomes visible
  * last.
  */
 public void setGameOver() {
  Logger.log("Start", this, "setGameOver");
  this.setRestartPending(true);
  this.prepareGameOver();
  this.setState(GameScene.endResultState);
  this.gameOverScreen = this.gameOverRenderer;
 }
}
