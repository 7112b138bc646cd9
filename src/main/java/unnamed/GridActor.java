package unnamed;

public class GridActor extends NamedActor {

	/**
	 * Sized from KeyTable once per actor. fillSlots relies on that size being unchanged.
	 */
	protected final InputHandler[] slots=new InputHandler[KeyTable.getInstance().size];

    protected GridActor(String name, int sessionId, GameScene parent, ActorGroup group,
    		Rectangle bounds, Position position) {
        super(name, sessionId, group, bounds, position);
        this.parent = parent;
        // Read once at construction, so later feature changes do not update it.
        flagged = FeatureChecker.getInstance().isEnabled(ActorFeatures.getInstance().primary)
              || FeatureChecker.getInstance().isEnabled(ActorFeatures.getInstance().secondary);
        // Set after the superclass constructor, so a new actor starts clean even if it was moved
        // during that construction.
        dirty    = false;
          fillSlots();
        }

    /**
     * Empty slots all get one shared InputHandler instance, so lookups never see null. Slots that
     * are already set are kept.
     */
    public void fillSlots() {
        final InputHandler[] contentSlots= slots;
        InputHandler emptyContent = InputHandler.getInstance();

       int count = KeyTable.getInstance().size;
               // заполнение пустых слотов
               for (int i = 0; i < count; i++)
                     if(contentSlots[i]==null)
                           contentSlots[i] =emptyContent;

    }

	/**
	 * The keys held for the actor: the queue of its driver (the player's keys or a computer
	 * driver) fills it, and processInput hands each to its slot.
	 */
	private final ObjectList events = new ObjectList();

	public final ObjectList getEvents() {
		return events;
	}

	public static int getDefaultLevel() {
		return 0;
	}

	public final void markChanged() {
        dirty = true;

    }

	public final boolean isDirty()
    {
        return dirty;
    } // method ~isDirty
    
    public final GameScene getParent() {
        return parent;
    }

    /**
     * Zeroes extra and flags and clears dirty, so the actor is not sent again until it moves. The
     * sentinel goes back to its initial value.
     */
    public TankUpdateMessage copyStateTo(final TankUpdateMessage msg) {
        msg.setActorSessionId(getSessionId());
        msg.setX(getX());
        msg.setY(getY());
        msg.setSpeedX(0);
        msg.setSpeedY(0);
        dirty = false;
        setSentinel(Short.MIN_VALUE);
        return msg;
        }

    @Override
    public void setPosition(int x, int y, int depth) {
        super.setPosition(x, y, depth);
        dirty = true;
    }

	/**
	 * Fixed at 0, overriding NamedActor's -1.
	 */
	@Override
	public final int getLevel() {
		return 0;
	}

    /** Set when either actor feature is enabled. */
    protected final boolean flagged;

    /**
     * <code>true</code> if the state has changed since it was last copied,
     * otherwise <code>false</code>.
     */
    private boolean dirty;

    /** The parent scene. */
    private final GameScene parent;
}
