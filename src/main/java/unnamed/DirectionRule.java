package unnamed;

/**
 * The driver of a computer tank that holds one key at a time: a direction to drive in (the key
 * codes 1 up, 6 down, 2 left, 5 right) or another key such as 49, fire. Each step it decides, then
 * holds its key for that step by putting it into the tank's input; -1 holds nothing.
 */
public abstract class DirectionRule extends TankBehavior {

    /** Where the rule settings (RuleTable) keep the visitor told of each choice. */
    public static final String VISITOR_KEY = "Visitor";

    /** The row of the key events that a driver puts in, the first input row. */
    private static final int ROW = 1;

    private final Actor owner;
    private final InputQueue queue;
    private final GameKeyEvent[] events = new GameKeyEvent[KeyTable.getInstance().size];

    private int direction = -1;

    protected DirectionRule(final Actor owner, final InputQueue queue) {
        this.owner = owner;
        this.queue = queue;
    }

    public final Actor getOwner() {
        return this.owner;
    }

    public final int getDirection() {
        return this.direction;
    }

    public final void setDirection(final int direction) {
        this.direction = direction;
    }

    /**
     * Decides, then holds the key of the choice for this step.
     */
    @Override
    public final void step() {
        this.decide();
        if (this.direction != -1) {
            GameKeyEvent event = this.events[this.direction];
            if (event == null) {
                event = new GameKeyEvent(ROW, this.direction);
                this.events[this.direction] = event;
            }
            this.queue.enqueue(event);
        }
    }
}
