package unnamed;

/**
 * A position that stays on the current track: every move is clamped to the tile map last given
 * to setBounds. Before any map is given, moves are taken as they are.
 */
public final class BoundedPosition extends MutablePosition
{
    /** Shared by all bounded positions, since they all lie on the one track being played. */
    private static MapGrid bounds;

    public BoundedPosition()
    {
    }

    public static void setBounds(final MapGrid newBounds)
    {
        bounds = newBounds;
    }

    /**
     * On a map 640 wide, x -5 becomes 0 and x 700 becomes 640.
     */
    @Override
    public final void setLocation(final int x, final int y)
    {
        final MapGrid map = bounds;
        if (map == null)
        {
            super.setLocation(x, y);
        }
        else
        {
            super.setLocation(ClampUtil.clampX(map, x, this.getWidth()),
                    ClampUtil.clampY(map, y, this.getHeight()));
        }
    }
}
