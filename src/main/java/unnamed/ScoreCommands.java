package unnamed;

/**
 * The commands of the high-score screen: one per score table, in the order ScoreProvider returns
 * the tables, and the command that opens the screen.
 */
public final class ScoreCommands {

    private static final ScoreCommands INSTANCE = new ScoreCommands();

    public final Command openCommand = new Command("High Scores", 1, 1);

    /** commands[i] shows table i: the scores kept on this device, then the online board. */
    public final Command[] commands = {
        new Command("Top Scores", 1, 1),
        new Command("Online Scores", 1, 1)
    };

    private ScoreCommands() {
    }

    public static ScoreCommands getInstance() {
        return INSTANCE;
    }

    /**
     * Compares by identity, as the screen does when it looks the command up.
     */
    public final boolean contains(final Command command) {
        for (int i = 0; i < this.commands.length; i++) {
            if (this.commands[i] == command) {
                return true;
            }
        }
        return false;
    }
}
