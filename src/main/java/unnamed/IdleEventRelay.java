package unnamed;

/**
 * The relay in place while a screen has no menu: it takes no keys or touches, and its priority
 * of -1 tells the loop that nothing was handled.
 */
public final class IdleEventRelay extends EventRelay {

    private static final IdleEventRelay INSTANCE = new IdleEventRelay();

    private IdleEventRelay() {
        super(new ObjectList(), null);
    }

    public static IdleEventRelay getInstance() {
        return INSTANCE;
    }

    // Events are dropped rather than queued, since nothing ever reads this relay's queues.

    @Override
    public final void onTouchCommand(final TouchCommand command) {
    }

    @Override
    public final void onKeyDown(final GameKeyEvent event) {
    }

    @Override
    public final void onKeyPress(final GameKeyEvent event) {
    }

    @Override
    public final void onKeyUp(final GameKeyEvent event) {
    }
}
