package unnamed;

/**
 * One score in a table: who made it and how many points. The name can change after the entry is
 * made, since a new score is probed as "NONE" and named once the player has typed a name.
 */
public final class ScoreEntry {

    private final long score;
    private String name;

    /**
     * id is 0 for a score made or kept on this device and -1 for one read from the score server;
     * settings are the mode and difficulty it was made in (null from the server). Neither is kept:
     * the table an entry goes into is already the one for its settings, and its place there is its
     * rank.
     */
    public ScoreEntry(final int id, final String name, final GameSettings settings,
            final long score) {
        this.name = name;
        this.score = score;
    }

    public final synchronized String getName() {
        return this.name;
    }

    public final synchronized void setName(final String name) {
        this.name = name;
    }

    public final long getScore() {
        return this.score;
    }

    /**
     * The score as the value column shows it.
     */
    public final String getValueText() {
        return Long.toString(this.score);
    }
}
