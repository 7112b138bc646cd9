/*
 * Game-loop tick used in the waiting room. It fetches events for the local session, then sleeps
 * one second. Any exception, including an interrupt, is logged and swallowed, so the loop's run
 * method keeps calling it.
 */
package unnamed;

public final class SlowTick extends NoOpTask {

    public SlowTick(final GameLoopThread loop)
    {
        this.loop = loop;
        // With this sleep, events are fetched at most about once a second while in the waiting
        // room.
        this.intervalMs = 1000;
    }

    @Override
    public final void run() {

        try
        {
            this.loop.getEvents(this.loop.getSession().getLocalSessionId());
            Thread.yield();
            Thread.sleep(intervalMs);
            java.lang.Thread.yield();
        }
        catch(Exception exception)
        {
            Tracer.getInstance().getClass();
            Tracer.getInstance().getClass();
            ConfigStore.log(ExceptionInfo.format("Exception", this, "process", exception));

        } // catch

    } // method ~process

    private final GameLoopThread loop;
    private final int intervalMs;

} // class SlowTick
