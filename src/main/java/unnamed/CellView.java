/*
 * A cell that registers itself in PoolManager's shared list as it is built and keeps the list size
 * at that moment as its slot number.
 */
package unnamed;

public class CellView extends CellBase implements SlottedCell {

        private final int slotIndex;

        protected CellView(TypeLabel type, ImageSprite sprite,
                        Drawable renderable) {
                super(type, sprite, renderable);
                // PoolManager.reset must have run first, since getInstance returns the instance
                // that reset created.
                final PoolManager poolManager = PoolManager.getInstance();
                final ObjectList list = poolManager.getPool();
                // Read before the add: in an empty pool the first cell gets slot 0, the next slot
                // 1.
                slotIndex = list.size();
                list.add(this);
        }

        @Override
        public int getLayer() {
                return -1;
        }

        @Override
        public final int getSlot() {
                return slotIndex;
        }
}
