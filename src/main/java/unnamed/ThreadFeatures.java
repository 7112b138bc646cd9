package unnamed;

/**
 * Game loop keys, all off by default: the loop runs on the game thread and tears down itself when
 * it ends. threadedLoop moves it to a LoopRunner, whose halt stopOnHalt then handles.
 */
public final class ThreadFeatures {

    private static final ThreadFeatures INSTANCE = new ThreadFeatures();

    public final Feature stopOnHalt = new Feature("Stop On Halt");
    public final Feature threadedLoop = new Feature("Threaded Loop");
    public final Feature lockedLoop = new Feature("Locked Loop");

    public static ThreadFeatures getInstance() {
        return INSTANCE;
    }
}
