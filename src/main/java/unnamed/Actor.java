package unnamed;

/** 
 * Base component for the actors of the world
 *
 */
public class Actor extends UiComponent
{

    /**
     * Starts empty and is handed out directly, so callers change it in place.
     */
    private final ObjectList children;
    protected final SpriteRenderer renderer;

    private final Color palette;

    /**
     * As an actor of the world: its top left in map pixels, and the depth it is drawn at. It
     * starts at the origin of its area and at the depth of its position.
     */
    protected int x;
    protected int y;
    protected int depth;

    /** Where the actor is drawn; a movable one follows the actor (setPositionNow). */
    private Position position;


    public Actor(final Rectangle bounds, Position info)
    {
        super(bounds, info);
        this.children = new ObjectList();
        this.renderer = SpriteRenderer.getInstance();
        // Renderer and palette references are taken once; later scheme changes are not picked up.
        this.palette = ColorPalette.getInstance()
                .primary;
        this.x = bounds.getOrigin().getX();
        this.y = bounds.getOrigin().getY();
        this.depth = info.getZ();
        this.position = info;
    }


    @Override
    public int getX()
    {
        return this.x;
    }


    @Override
    public int getY()
    {
        return this.y;
    }


    public final int getZ()
    {
        return this.depth;
    }


    public final int getLeft()
    {
        return this.x;
    }


    public final int getTop()
    {
        return this.y;
    }


    public final int getRight()
    {
        return this.x + this.getWidth();
    }


    public final int getBottom()
    {
        return this.y + this.getHeight();
    }


    /**
     * From the top left to the centre: half the width.
     */
    public final int getOffsetX()
    {
        return this.getWidth() >> 1;
    }


    public final int getOffsetY()
    {
        return this.getHeight() >> 1;
    }


    /**
     * Where the actor is drawn.
     */
    public final Position getPosition()
    {
        return this.position;
    }


    /**
     * The centre of where the actor is drawn.
     */
    public final Position getCenter()
    {
        return new Position(this.position.getX() + this.getOffsetX(),
                this.position.getY() + this.getOffsetY(), this.depth);
    }


    /**
     * Draws the actor elsewhere from now on, as when the display changes size.
     */
    public final void setLocation(final Position position)
    {
        this.position = position;
    }


    /**
     * Puts the top left at the point, at the same depth (a view moving its actor).
     */
    public final void setLocation(final int x, final int y)
    {
        this.setPosition(x, y, this.depth);
    }


    /**
     * Moves the actor; Entity keeps the move until applyPosition.
     */
    public void setPosition(final int x, final int y, final int z)
    {
        this.setPositionNow(x, y, z);
    }


    /**
     * Places the actor at once, and where it is drawn too when that can move.
     */
    public void setPositionNow(final int x, final int y, final int z)
    {
        this.x = x;
        this.y = y;
        this.depth = z;
        if (this.position instanceof MutablePosition)
        {
            ((MutablePosition) this.position).setLocation(x, y);
        }
    }


    public void moveTo(final int x, final int y)
    {
        this.setPosition(x, y, this.depth);
    }


    public void moveTo(final int x, final int y, final int z)
    {
        this.setPosition(x, y, z);
    }


    public boolean isVisible()
    {
        return this.isActive();
    }


    /**
     * What the actor is worth to an effect that it sets off; a plain actor is worth nothing.
     */
    public int getValue()
    {
        return 0;
    }


    /**
     * The team the actor plays on; 0 is no team, or the player's.
     */
    public int getTeam()
    {
        return 0;
    }


    @Override
    public void paint(final Graphics g)
    {
        // The absolute origin
        final Position bounds = getBounds();
        // Paints at the absolute origin, after preparing the renderer with the palette.
        final int x = bounds.getX();
        final int y = bounds.getY();
        // Prepare renderer with palette
        this.renderer.prepare(g, palette);
        // Fill the component area
        g.fillRect(x, y, getWidth(), getHeight());
    }


    /**
     * Handles an action
     * 
     * @param action to perform
     */
    public void handleAction(UiAction action)
    {
        try {
            // Always throws; the exception leaves unchecked, so callers get it without a throws
            // clause.
            throw new Exception("Not Implemented");
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }


    @Override
    public void onEvent(final InputEvent event)
    {
        Logger.log("Use Custom onEvent Methods for needed optimization",
                this);
    }


    /**
     * Handles a secondary action
     * 
     * @param event
     */
    public void handleSecondary(UiAction event)
    {
        try {
            throw new Exception("Not Implemented");
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }


    /**
     * The list of children
     * 
     * @return list of children
     */
    public final ObjectList getChildren()
    {
        return children;
    }


    @Override
    public final void updateVisibility()
    {
        final ScreenInfo screenInfo = ScreenInfo.getInstance();
        // Absolute
        final Position bounds = getBounds();
        final int x = bounds.getX();
        final int y = bounds.getY();
        final int r = bounds.getRight();
        final int b = bounds.getBottom();

        // ScreenInfo
        final int w = screenInfo.getWidth();
        final int h = screenInfo.getHeight();

        // Entire bounding box must be displayed
        final boolean vis = (x > 0 && r < w
                && y > 0 && b < h);

        // Strict test: a box touching an edge, e.g. x of 0 or right equal to the width, counts as
        // hidden.
        if (vis) {
            setVisible(true);
        } else {
            setVisible(false);
        }
    }


    @Override
    public String toString()
    {
        // Each entry begins with a newline, so lists of components print one per line.
        return "\n" + getName()
                + ": Type: "
                + getType()
                + " x: "
                + getX()
                + " y: "
                + getY()
                + " Width: "
                + getWidth()
                + " Height: "
                + getHeight();
    }


    /** Throws a checked exception without declaring it */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T
    {
        // The cast is erased, so the original checked exception is thrown as is; the return type
        // lets callers write throw.
        throw (T) thrown;
    }
}
