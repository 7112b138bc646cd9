package unnamed;

/**
 * Where touch commands meet their targets. add takes either: a TouchCommandTarget joins the
 * targets, a TouchCommand is handed at once to every target joined at that moment.
 */
public final class CommandQueue {

    private static final CommandQueue INSTANCE = new CommandQueue();

    private final ObjectList targets = new ObjectList();

    private CommandQueue() {
    }

    public static CommandQueue getInstance() {
        return INSTANCE;
    }

    public final void add(final Object item) {
        if (item instanceof TouchCommand) {
            post((TouchCommand) item);
        } else if (!this.targets.contains(item)) {
            this.targets.add(item);
        }
    }

    public final void remove(final Object target) {
        this.targets.remove(target);
    }

    public final void clear() {
        this.targets.clear();
    }

    /**
     * Delivers on the caller's thread to a copy of the targets, so a target may leave meanwhile.
     * A target that throws is logged and the rest still get the command.
     */
    private void post(final TouchCommand command) {
        final Object[] current = this.targets.toArray();
        for (int i = 0; i < current.length; i++) {
            try {
                ((TouchCommandTarget) current[i]).onTouchCommand(command);
            } catch (Exception e) {
                ConfigStore.log(ExceptionInfo.format("Exception", this, "add", e));
            }
        }
    }

    @Override
    public final String toString() {
        return "CommandQueue: " + this.targets.size() + " targets";
    }
}
