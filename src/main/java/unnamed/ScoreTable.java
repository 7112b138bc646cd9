package unnamed;

/**
 * A high-score table: the best scores, highest first, at most MAX_ENTRIES of them. The name is the
 * key the table is kept under, the title heads it on screen and the value label heads its score
 * column.
 */
public class ScoreTable {

    /** As many rows as the score list has room for on a small screen. */
    private static final int MAX_ENTRIES = 10;

    private final String name;
    private final String title;
    private final String valueLabel;
    private final ObjectList entries = new ObjectList(MAX_ENTRIES + 1);

    public ScoreTable(final String name, final String title, final String valueLabel) {
        this.name = name;
        this.title = title;
        this.valueLabel = valueLabel;
    }

    public final String getName() {
        return this.name;
    }

    public final String getTitle() {
        return this.title;
    }

    public final String getValueLabel() {
        return this.valueLabel;
    }

    /**
     * The live list of ScoreEntry, best first.
     */
    public final ObjectList getEntries() {
        return this.entries;
    }

    public final int size() {
        return this.entries.size();
    }

    /**
     * Whether the score would enter the table: there is room left, or it beats the lowest kept.
     */
    public synchronized boolean isHighScore(final ScoreEntry score) {
        final int size = this.entries.size();
        return size < MAX_ENTRIES
                || score.getScore() > ((ScoreEntry) this.entries.get(size - 1)).getScore();
    }

    /**
     * Puts the score in its place, after any equal ones so earlier scores keep theirs, and drops
     * the lowest when the table is over full. A score that does not make the table is left out.
     */
    public synchronized void addScore(final ScoreEntry score) {
        int index = this.entries.size();
        while (index > 0 && ((ScoreEntry) this.entries.get(index - 1)).getScore() < score.getScore()) {
            index--;
        }
        this.entries.insertAt(index, score);
        if (this.entries.size() > MAX_ENTRIES) {
            this.entries.removeAt(MAX_ENTRIES);
        }
    }
}
