/*
 * Checks that a CooldownTimer, fed explicit times, answers once per period, that a Countdown
 * expires against the delay last set, and that the shared TaskRunner runs tasks in the order they
 * were queued.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.Test;

public class TimersTest {

    @Test
    public void aCooldownAnswersOncePerPeriod() {
        final CooldownTimer cooldown = new CooldownTimer(100);
        // A period of 100 opened at 1000 refuses 1050 and 1099, and 1100 opens the next period.
        assertTrue(cooldown.isReady(1000));
        assertFalse(cooldown.isReady(1050));
        assertFalse(cooldown.isReady(1099));
        assertTrue(cooldown.isReady(1100));
        assertFalse(cooldown.isReady(1150));
    }

    @Test
    public void aCountdownExpiresAfterItsDelayAndStartsOver() {
        final Countdown countdown = new Countdown(60000);
        assertFalse(countdown.isExpired());
        countdown.setDelay(0);
        assertTrue(countdown.isExpired());
        countdown.setDelay(60000);
        assertFalse(countdown.isExpired());
    }

    @Test
    public void theWorkerRunsTasksInOrder() throws Exception {
        final List<Integer> order = new ArrayList<Integer>();
        final CountDownLatch done = new CountDownLatch(1);
        final TaskRunner runner = TaskRunner.getInstance();
        for (int i = 0; i < 5; i++) {
            final int n = i;
            runner.execute(() -> order.add(n));
        }
        // The latch task is queued last, so once it counts down the five adds before it have run;
        // the five-second limit keeps a stalled worker from hanging the test.
        runner.execute(done::countDown);
        assertTrue(done.await(5, TimeUnit.SECONDS));
        assertEquals(List.of(0, 1, 2, 3, 4), order);
    }
}
