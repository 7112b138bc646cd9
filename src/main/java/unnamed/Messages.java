package unnamed;

/**
 * Texts shown while work goes on, the progress view's events, and the commands that show a screen
 * or pause and resume the game. BaseGameMidlet compares these commands by identity.
 */
public final class Messages {

    private static final Messages INSTANCE = new Messages();

    public final String loading = "Loading...";
    public final String pleaseWait = "Please Wait...";

    /** Sent through the canvas view as the progress view starts to fade out, and when it is gone. */
    public final String progressHiding = "Progress Hiding";
    public final String progressHidden = "Progress Hidden";

    /** Pauses the game and shows the screen it comes with, such as the progress bar. */
    public final Command showCommand = new Command("Show", 1, 1);
    public final Command resumeCommand = new Command("Resume", 1, 1);
    public final Command pauseCommand = new Command("Pause", 1, 1);

    private Messages() {
    }

    public static Messages getInstance() {
        return INSTANCE;
    }
}
