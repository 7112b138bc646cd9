package unnamed;

/**
 * Gives the UI thread a turn while a loop idles, once the loop has handled input, so the change
 * shows.
 */
public final class IdleHelper {

    private IdleHelper() {
    }

    public static void pause() {
        Thread.yield();
    }
}
