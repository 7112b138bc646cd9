/*
 * A screen element that exposes the cell it shows and can be asked to refresh.
 */
package unnamed;

public interface CellHolder
extends ScreenElement 
{
	CellData getCell();
	
	void refresh();
}
