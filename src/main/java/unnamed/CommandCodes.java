package unnamed;

/**
 * The application's commands. BaseGameMidlet and GameMidlet tell them apart by identity, so every
 * screen, menu and game that offers one takes it from here. Types are J2ME's: 1 screen, 2 back,
 * 4 ok, 6 stop, 7 exit.
 */
public final class CommandCodes {

    private static final CommandCodes INSTANCE = new CommandCodes();

    /** Shows the game again and resumes it. */
    public final Command resumeGame = new Command("Continue", 1, 1);
    /** Closes the menu screen and returns to the game. */
    public final Command back = new Command("Back", 2, 1);
    public final Command exit = new Command("Exit", 7, 1);
    /** Exits without waiting for the update listeners. */
    public final Command forceExit = new Command("Quit", 6, 1);

    public final Command play = new Command("Start Game", 1, 1);
    public final Command playAgain = new Command("Play Again", 1, 1);
    public final Command playNext = new Command("Next Level", 1, 1);
    public final Command restart = new Command("Restart", 1, 1);

    /** Pauses the game, prepares the menu screen it comes with and shows it. */
    public final Command open = new Command("Open", 1, 1);

    /** Offered during input; it switches to selection, which then offers selectMode. */
    public final Command inputMode = new Command("Selection Mode", 1, 1);
    /** Offered during selection; it restarts the sensors and switches back to input. */
    public final Command selectMode = new Command("Input Mode", 1, 1);

    public final Command options = new Command("Game Options", 1, 1);
    public final Command applyGraphics = new Command("Apply", 4, 1);
    public final Command closeOptions = new Command("Close", 2, 1);

    public final Command loadGame = new Command("Load Game", 1, 1);
    public final Command loadSelected = new Command("Load", 4, 1);
    public final Command deleteSelected = new Command("Delete", 1, 1);
    public final Command saveGame = new Command("Save Game", 1, 1);

    /** Opens the game's own screen (the credits in this game). */
    public final Command menu = new Command("Credits", 1, 1);
    public final Command about = new Command("About", 1, 1);

    // Online navigation, handled by GameMidlet before BaseGameMidlet. They are kept apart from the
    // commands above so that GameMidlet does not take those.
    public final Command home = new Command("Home", 1, 1);
    public final Command connect = new Command("Connect", 1, 1);
    public final Command lobby = new Command("Lobby", 1, 1);
    public final Command onlineOptions = new Command("Options", 1, 1);
    public final Command onlineBack = new Command("Back", 2, 1);

    private CommandCodes() {
    }

    public static CommandCodes getInstance() {
        return INSTANCE;
    }
}
