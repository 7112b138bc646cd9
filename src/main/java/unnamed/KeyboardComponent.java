package unnamed;

/** 
 * Base component for keyboard implementations
 *
 */
public class KeyboardComponent extends UiComponent
{

    /**
     * Starts empty and is handed out directly, so callers change it in place.
     */
    private final ButtonList children;
    protected final SpriteRenderer renderer;

    private final Color palette;


    public KeyboardComponent(final Rectangle bounds, Position info)
    {
        super(bounds, info);
        this.children = new ButtonList();
        this.renderer = SpriteRenderer.getInstance();
        // Renderer and palette references are taken once; later scheme changes are not picked up.
        this.palette = ColorPalette.getInstance()
                .primary;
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
    public final ButtonList getChildren()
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
