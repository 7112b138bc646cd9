/*
 * Tests for the lives counter. A loss lowers the count but never below zero, and the constructor
 * refuses more lives than the cap of four. A count set above the cap by setLives is left unchanged
 * by a loss.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import org.junit.Test;

public class LivesTest {

    @Test
    public void losingLivesStopsAtZero() {
        // Declared as LivesHolder, so loseLife and hasLives are called through that type; reading
        // the count needs the cast back to Lives.
        final LivesHolder lives = new Lives((short) 2);
        lives.loseLife();
        assertTrue(lives.hasLives());
        lives.loseLife();
        // This third loss comes with no lives left and must leave the count at zero, not make it
        // negative.
        lives.loseLife();
        assertFalse(lives.hasLives());
        assertEquals(0, ((Lives) lives).getLives());
    }

    @Test
    public void moreThanTheCapIsRefused() {
        assertEquals(4, new Lives((short) 4).getMaxLives());
        try {
            new Lives((short) 5);
            fail("five lives were taken");
        } catch (Exception expected) {
            assertEquals("To Many Lives", expected.getMessage());
        }
    }

    @Test
    public void aCountOutsideTheRangeIsLeftAsItIs() {
        final Lives lives = new Lives((short) 1);
        // Nine is past the cap the constructor enforces, yet setLives takes it, and the loss at
        // the next line leaves it at nine.
        lives.setLives((short) 9);
        lives.loseLife();
        assertEquals(9, lives.getLives());
    }
}
