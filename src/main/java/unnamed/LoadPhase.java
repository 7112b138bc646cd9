package unnamed;

import java.io.IOException;

/**
 * A load phase: the steps it runs, and whether its work is done. A subclass calls run first and
 * complete last from its own run, and does its work once, guarded by isDone and markDone.
 */
public abstract class LoadPhase implements StepHandler {

    protected final BaseState[] steps;

    private boolean done;

    protected LoadPhase(final BaseState[] steps) {
        this.steps = steps;
    }

    /**
     * The start of a run for the action id; the base phase has nothing to prepare.
     */
    @Override
    public void run(final LoadContext context, final int actionId)
            throws IOException, AppException {
    }

    public final synchronized boolean isDone() {
        return this.done;
    }

    public final synchronized void markDone() {
        this.done = true;
    }

    /**
     * The end of a run for the action id, whether or not the phase worked on it; the base phase has
     * nothing to finish.
     */
    protected void complete(final int actionId) {
    }
}
