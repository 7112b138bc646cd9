package unnamed;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.Hashtable;

/**
 * Gives the score tables for a score key, in the order of ScoreCommands: the scores kept on this
 * device, then the online board. Local tables are files in the app's private storage, one per
 * key, read on first use and written on every new score; each key has one table for the life of
 * the class, so every provider shows the same scores.
 */
public class ScoreProvider {

    private static final Hashtable localTables = new Hashtable();

    private final AppVersion owner;

    public ScoreProvider(final AppVersion owner) {
        this.owner = owner;
    }

    /**
     * For subclasses that serve tables of their own; the boards would belong to this app.
     */
    protected ScoreProvider() {
        this(AppInfo.getAppInfo());
    }

    public ScoreTable[] getScores(final GameSettings key) {
        return new ScoreTable[] {
            getLocalTable(key),
            // Not ascending: the board, like the local table, puts the highest score first.
            ScoreBoard.getInstance(this.owner, key, "Online Scores", "Score", Boolean.FALSE)
        };
    }

    private static synchronized ScoreTable getLocalTable(final GameSettings key) {
        LocalTable table = (LocalTable) localTables.get(key);
        if (table == null) {
            table = new LocalTable(key.toString());
            table.load();
            localTables.put(key, table);
        }
        return table;
    }

    /**
     * A table saved as a count, then a name (UTF) and score (long) per entry, best first: the
     * record layout ScoreComparator orders.
     */
    private static final class LocalTable extends ScoreTable {

        private final String fileName;

        LocalTable(final String key) {
            super(key, "Top Scores", "Score");
            this.fileName = "scores_" + key;
        }

        @Override
        public final synchronized void addScore(final ScoreEntry score) {
            super.addScore(score);
            save();
        }

        /**
         * No file yet means no scores yet. A file that cannot be read is logged and its readable
         * part kept; the next score written replaces it.
         */
        final synchronized void load() {
            DataInputStream in = null;
            try {
                in = new DataInputStream(FileStore.getInstance().openInput(this.fileName));
                for (int count = in.readInt(); count > 0; count--) {
                    final String name = in.readUTF();
                    super.addScore(new ScoreEntry(0, name, null, in.readLong()));
                }
            } catch (FileNotFoundException e) {
                // No score saved for this key yet.
            } catch (Exception e) {
                ConfigStore.log(ExceptionInfo.format("Exception", this, "load", e));
            } finally {
                StreamCloser.getInstance().closeQuietly(in);
            }
        }

        /**
         * A failed write is logged; the score stays in the table until the app ends.
         */
        private void save() {
            DataOutputStream out = null;
            try {
                out = new DataOutputStream(FileStore.getInstance().openOutput(this.fileName));
                final Object[] entries = getEntries().toArray();
                out.writeInt(entries.length);
                for (int i = 0; i < entries.length; i++) {
                    final ScoreEntry entry = (ScoreEntry) entries[i];
                    out.writeUTF(entry.getName());
                    out.writeLong(entry.getScore());
                }
                out.flush();
            } catch (Exception e) {
                ConfigStore.log(ExceptionInfo.format("Exception", this, "save", e));
            } finally {
                StreamCloser.getInstance().closeQuietly(out);
            }
        }
    }
}
