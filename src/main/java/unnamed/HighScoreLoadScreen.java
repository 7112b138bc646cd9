package unnamed;

import java.io.IOException;

/**
 * Loads score tables on a background task, then shows one table per score command. Each command's
 * menu offers the next command, wrapping round.
 */
public final class HighScoreLoadScreen extends MenuScreen implements ScoreLoadTarget
{

  private Renderable  currentScreen;
  private ScoreTable [] scores;

  protected ScoreView view;
  private final MessageScreen waitingScreen;
  private Command currentCommand;

  private final ScoreListPanel     scoreList;
  private final ScoreProvider   scoreProvider;
  private final ScoreViewListener listener;

  private final ScoreLoadTask loader;

  private final GameSettings scoreKey;

  /**
   * Constructs An HighScoreLoadScreen 
   *
   * @param parentListener
   * @param setup
   * @param scoreKey
   * @param scoreList
   * @param scoreProvider
   * @param listenerFactory
   */

  private HighScoreLoadScreen
  (
      CommandHandler parentListener,
      SessionSetup    setup,
      GameSettings  scoreKey,
      ScoreListPanel scoreList,
      ScoreProvider  scoreProvider,
      ScoreViewListenerFactory listenerFactory
  )
  {
      super (parentListener, setup.getLeft(), setup.getRight());

      Tracer.getInstance();

      waitingScreen = new MessageScreen("Please Wait Getting Data From Server...", ColorPalette.getInstance().text);

      // Starting on the first command means the first table shown after loading is scores[0].
      currentCommand
          =
           ScoreCommands.getInstance().commands[0];

      Tracer.getInstance();
      Tracer.getInstance();
      ConfigStore.record(null);

      this.scoreList = scoreList;
      this.scoreProvider = scoreProvider;
      this.listener = listenerFactory.create(this);

      this.loader
          =
            new ScoreLoadTask (this);

      this.scoreKey = scoreKey;

      waitingScreen.setColor(setup.getRight());

      // Set the colour of the score list
      scoreList.setColor(setup.getRight());

      view = ScoreView.create(setup.getLeft());

      // Try to load the scores
      try {
          // The waiting screen is set before the task starts, so it shows until load replaces it.
          // If starting the task fails, that is recorded and the waiting screen stays.
          setScreen(waitingScreen);
          TaskRunner.getInstance().execute(loader);
      } catch (Exception exc) {
          Tracer.getInstance();
          Tracer.getInstance();
          ConfigStore.record
          (
              ExceptionInfo.create ("Exception", this, "update", exc)
          );
      }
  }

  public HighScoreLoadScreen
  (
      CommandHandler parentListener,
      SessionSetup    setup,
      ScoreListPanel scoreList,
      ScoreProvider  scoreProvider
  )
  {
    // The score key comes from the setup's settings, and listeners come from the default factory.
    this
    (
        parentListener,
        setup,
        setup.getSettings(),
        scoreList,
        scoreProvider,
        new ScoreViewListenerFactory()
    );
  }

  private void setScreen(Renderable screen) {
    currentScreen = screen;
    repaint();
  } // setScreen

  @Override
  public final void load() throws IOException, ScreenException {
    // Runs on the loader's thread. scores needs an entry for each command index. An empty array
    // makes scores[0] throw; ScoreLoadTask records that, and the waiting screen stays.
    scores = scoreProvider.getScores(scoreKey);

    // Show the scores for the current command
    this.executeCommand(currentCommand);

    // Switches to the list only after executeCommand has given it its table.
    setScreen(scoreList);
  }

  @Override
  public final void activate() throws IOException, ScreenException {
    super.activate();
    ScoreViewListener current = this.listener;
  }

  public final void executeCommand(Command command) throws IOException, ScreenException {
    try {
    int index = 0;

    Tracer.getInstance();
    Tracer.getInstance();
    ConfigStore.record(null);

    // Store a reference to a commands manager
    // for convenience
    CommandCodes codes = CommandCodes.getInstance();

    // Get the commands menu
    ScoreCommands commands
      =
        ScoreCommands.getInstance();

    // Handle the Commands
    if (commands.contains(command)) {
      // Searches from the last command to the first and compares by identity, stopping at the
      // first match.
      index
        =
            commands.commands.length - 1;

      while (index >= 0) {
        if (command == commands.commands[index]) {

          // Objective: Calculate the next
          // command index and clear out the old
          // menu layout.

          int nextIndex
            =
              index + 1;

          // Wraps around: with three commands, index 2 gives next 0. With one command next equals
          // index, so the menu is left as it is.
          if (nextIndex >= commands.commands.length) {
            nextIndex = 0;
          }

          // Set the appopriate scores
          scoreList.setScores(scores[index]);

          // Check Index Of Next Command
          if (index != nextIndex) {

            // Clear out the old menu layout
            clearCommands();

            // Add a Back Command
            addCommand(codes.back);

            // Add in the next command
            addCommand(commands.commands[nextIndex]);
          }
          break;
        }
        index--;
      }

      // Reached only when contains accepts the command but no element is that same object.
      if (index < 0) {
        throw new Exception("No Such Command");
      }
    }

    // A command outside ScoreCommands skips the table switch, but it still becomes current and the
    // layout is rebuilt.
    currentCommand = command;

    deactivate();

    super.buildLayout();

    activate();

    repaint();
    } catch (Throwable thrown) {
      // Passes every throwable on unchanged, including checked ones that this method does not
      // declare, such as "No Such Command".
      throw rethrow(thrown);
    }
  }

  @Override
  public final void init(CommandHandler parentListener) {
    // Clear out Any Commands
    clearCommands();

    // Add Back Command
    addCommand(CommandCodes.getInstance().back);

    // Add Parent Listener
    setCommandListener(parentListener);
  }

  @Override
  public final void paint(Graphics g) {
    // The view is drawn first, then the current screen, then the menu on top.
    view.paint(g);
    currentScreen.paint(g);
    if (waitingScreen != currentScreen) {
      ScoreViewListener current = this.listener;
    }
    super.paint(g);
  }

  @Override
  public final void deactivate() {
    super.deactivate();
    ScoreViewListener current = this.listener;
  }

  // Rethrows any throwable unchanged, checked or not
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // The cast to T is erased, so any Throwable leaves unchecked. The return type lets callers
    // write throw rethrow(...).
    throw (T) thrown;
  }

}
