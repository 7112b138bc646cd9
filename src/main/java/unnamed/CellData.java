/*
 * Read-only contract for a cell: the drawable used to paint it and its type label.
 */
package unnamed;

public interface CellData
{
        Drawable getImage();

        TypeLabel getType();
}
