package unnamed;

/**
 * Start positions for tanks. A tank is drawn at the centre of the screen and the map scrolls
 * under it, so the position depends on the screen size and is made again when the display
 * changes.
 */
public final class PositionFactory
{
    public PositionFactory()
    {
    }

    /**
     * The centre of the screen at the given depth: 320 by 240 gives (160, 120).
     */
    public final Position create(final int depth)
    {
        final ScreenInfo screen = ScreenInfo.getInstance();
        return new Position(screen.getWidth() >> 1, screen.getHeight() >> 1, depth);
    }
}
