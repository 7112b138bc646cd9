package unnamed;

import java.io.IOException;

/**
 * Takes a player name for a new score. Activating it adds that named score to every table it was
 * given.
 */
public final class HighScoreEntryScreen extends TextEntryScreen implements CommandHandler
{

  public static final Command submitCommand;

  static
  {
    // One shared command, used both by the menu built in init and by onConfirm.
    submitCommand = new Command("Submit", 1, 1);
  }

  private final Renderable  waitScreen;
  private       Renderable  currentScreen;
  private final ScoreTable[] scores;
  private final ScoreEntry   newScore;
  private final CommandHandler parentListener;

  /**
   * Constructs a HighScoreEntryScreen
   */

  public HighScoreEntryScreen
    (
      CommandHandler parentListener,
      String         name,
      ScoreTable[]   scores,
      ScoreEntry     newScore,
      Color          foreground,
      Color          background
    )
  {
    super
      (parentListener,"New High Score Enter Name:",name,foreground,background);

    Tracer.getInstance();

    this.waitScreen
      =
        new MessageScreen
          (
            "Please Wait",
            ColorPalette.getInstance().text
          );

    this.currentScreen = NullRenderer.getInstance();

    this.scores    = scores;
    this.newScore  = newScore;

    // The menu's picks come here first, so a picked Submit submits as the confirm key does.
    this.parentListener = parentListener;
    setCommandListener(this);
  }

 /**
  *  Called when this menu is used to replace
  * the current menu level.
  */

  @Override
  public final void activate() throws IOException, ScreenException
  {
    try
    {
      EventBus eventBus = EventBus.getInstance();
      // Pauses before the submit. A failure here is only recorded, so activation still goes ahead.
      // deactivate posts the matching resume.
      eventBus.fireEvent(eventBus.pauseEvent);
    } catch (Exception exc) {
      Tracer.getInstance();
      ConfigStore.record(ExceptionInfo.create("Exception", this, "open", exc));
    }

    // The wait screen is drawn over the entry screen, because update draws currentScreen last.
    this.currentScreen = waitScreen;
    repaint();

    super.activate();

    // Issue a Submit Command
    parentListener.onCommand(submitCommand, this);

    // Store the entered name and add the new score to every list
    String name = getNameField().getText();
    // The name is set on the profile and the entry before the loop, so every table receives the
    // named entry. An empty scores array adds nothing.
    PlayerProfile.getInstance().setPlayerName(name);
    this.newScore.setName(name);
    for (int i = 0; i < scores.length; i++) {
      scores[i].addScore(this.newScore);
    }

    // Drops the wait overlay once every table has been given the score.
    this.currentScreen = NullRenderer.getInstance();
    repaint();
  }

  @Override
  public final void init(CommandHandler parentListener)
  {
    // Clear out Any Commands
    clearCommands();

    // Add Back & Another Play Command
    addCommand(CommandCodes.getInstance().playAgain);

    // Add Submit Command
    addCommand(submitCommand);

    // Add Parent Listener
    setCommandListener(parentListener);
  }

  /**
   * Shown: the menu takes its touches. activate is the submit itself, so it waits for Submit.
   */
  @Override
  public final void prepare() {
    try {
      super.activate();
    } catch (Exception exc) {
      ConfigStore.record(ExceptionInfo.create("Exception", this, "prepare", exc));
    }
  }

  @Override
  public final void onCommand(Command command, BaseScreen screen) {
    if (command == submitCommand) {
      onConfirm();
    } else {
      parentListener.onCommand(command, screen);
    }
  }

  @Override
  public final void onConfirm() {
    // The confirm key submits: activate sends submit to the parent handler and adds the score.
    try {
      activate();
    } catch (Exception exc) {
      ConfigStore.record(ExceptionInfo.create("Exception", this, "onConfirm", exc));
    }
  }

  @Override
  public final void paint(Graphics g) {
    super.paint(g);
    currentScreen.paint(g);
  }

  @Override
  public final void deactivate()
  {
    try {
      EventBus eventBus = EventBus.getInstance();
      eventBus.fireEvent(eventBus.resumeEvent);
    } catch (Exception exc) {
      Tracer.getInstance();
      ConfigStore.record(ExceptionInfo.create("Exception", this, "open", exc));
    }
    // Resets the overlay so a later update draws none.
    currentScreen = NullRenderer.getInstance();

    // Call super close
    super.deactivate();
  }

}
