/*
 * Checks that a ScoreTable keeps at most ten scores, highest first, that a score counts as high
 * only when it beats the lowest one kept, and that an equal score goes in after the ones already
 * there.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class ScoreTableTest {

    private static ScoreEntry score(final String name, final long points) {
        return new ScoreEntry(0, name, null, points);
    }

    @Test
    public void aTableKeepsItsBestTenHighestFirst() {
        final ScoreTable table = new ScoreTable("local", "Top Scores", "Points");
        for (int i = 1; i <= 12; i++) {
            table.addScore(score("p" + i, i * 10));
        }
        // Scores 10 to 120 go in, so the two lowest (10 and 20) drop out: p12 (120) comes first
        // and p3 (30) last, and a score of 30 only ties the lowest.
        assertEquals(10, table.size());
        assertEquals("p12", ((ScoreEntry) table.getEntries().get(0)).getName());
        assertEquals("p3", ((ScoreEntry) table.getEntries().get(9)).getName());
        assertFalse(table.isHighScore(score("low", 30)));
        assertTrue(table.isHighScore(score("high", 31)));
    }

    @Test
    public void anEqualScoreGoesAfterTheOnesAlreadyThere() {
        final ScoreTable table = new ScoreTable("local", "Top Scores", "Points");
        table.addScore(score("first", 50));
        table.addScore(score("second", 50));
        assertEquals("first", ((ScoreEntry) table.getEntries().get(0)).getName());
        assertEquals("second", ((ScoreEntry) table.getEntries().get(1)).getName());
    }
}
