package unnamed;

/**
 * The game a host holds until its first game is loaded. It has no session, so it never becomes
 * ready, and resuming or pausing it only sets its screen's active flag.
 */
public final class EmptyGame extends GameScene {

    private static final EmptyGame INSTANCE = new EmptyGame();

    private EmptyGame() {
        // GameHost recognises it by this name.
        setTitle("No Background Game");
    }

    public static EmptyGame getInstance() {
        return INSTANCE;
    }

    @Override
    public synchronized void resume() {
        setActive(true);
    }

    @Override
    public synchronized void pause() {
        setActive(false);
    }
}
