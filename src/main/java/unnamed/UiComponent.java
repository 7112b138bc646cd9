package unnamed;

/**
 * Base of every on-screen component: its area, its absolute position and whether it is shown.
 * Only a visible component is active, so hidden ones take no actions.
 */
public abstract class UiComponent
{
    private final Rectangle area;

    /** Absolute position; subclasses may pass one with an extent of its own. */
    private final Position bounds;

    private boolean visible = true;

    protected UiComponent(final Rectangle area, final Position bounds)
    {
        this.area = area;
        this.bounds = bounds;
    }

    public final Position getBounds()
    {
        return this.bounds;
    }

    /**
     * Where the area starts; an actor that moves reports where it is now (Actor).
     */
    public int getX()
    {
        return this.area.getOrigin().getX();
    }

    public int getY()
    {
        return this.area.getOrigin().getY();
    }

    public final int getWidth()
    {
        return this.area.getWidth();
    }

    public final int getHeight()
    {
        return this.area.getHeight();
    }

    public void setVisible(final boolean visible)
    {
        this.visible = visible;
    }

    public final boolean isActive()
    {
        return this.visible;
    }

    public String getName()
    {
        return this.getClass().getSimpleName();
    }

    public final String getType()
    {
        return this.isContainer() ? "Container" : "Component";
    }

    public boolean isSelectable()
    {
        return true;
    }

    public boolean isContainer()
    {
        return false;
    }

    public abstract void paint(Graphics g);

    public abstract void onEvent(InputEvent event);

    /**
     * Shows or hides the component from where it now lies on the screen.
     */
    public abstract void updateVisibility();
}
