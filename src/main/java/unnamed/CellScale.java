package unnamed;

/**
 * A cell of a grid: its column and row, and the number of columns of the grid it lies on.
 * Map tiles and the touch-button table both place things by cell.
 */
public class CellScale
{
    private final int column;
    private final int row;
    private final int columns;

    public CellScale(final int column, final int row, final int columns)
    {
        this.column = column;
        this.row = row;
        this.columns = columns;
    }

    public final int getColumn()
    {
        return this.column;
    }

    public final int getRow()
    {
        return this.row;
    }

    @Override
    public String toString()
    {
        return "column " + this.column + " row " + this.row + " of " + this.columns;
    }
}
