package unnamed;

/**
 * The area of the tile grid a pooled sprite lies on: from the map origin to the grid's pixel
 * size. It covers nothing until setGrid gives it a grid.
 */
public final class GridBounds extends Position
{
    private MapGrid grid;

    public GridBounds()
    {
    }

    public final void setGrid(final MapGrid grid)
    {
        this.grid = grid;
    }

    @Override
    public final int getWidth()
    {
        return this.grid == null ? 0 : this.grid.getBoundsWidth();
    }

    @Override
    public final int getHeight()
    {
        return this.grid == null ? 0 : this.grid.getBoundsHeight();
    }
}
