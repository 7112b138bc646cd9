/*
 * A cell that also reports a layer and a slot. CellView returns layer -1 and, as its slot, its
 * registration index in the pool.
 */
package unnamed;

public interface SlottedCell
extends CellData 
{
      int getLayer();
      
      int getSlot();
}
