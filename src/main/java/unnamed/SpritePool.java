/*
 * Singleton pool of FloatingSprites; obtain acquires one, places it and loads the item with its
 * image, leaving it hidden until shown.
 */
package unnamed;

public final class SpritePool extends ObjectPool {

    private static SpritePool INSTANCE = new SpritePool();

    private SpritePool() {
    }

    public static SpritePool getInstance() {
        return INSTANCE;
    }

    public final CellHolder obtain(CellData data,
                                   int posX, int posY, int depth) {
        FloatingSprite pooled = (FloatingSprite) this.acquire();
        pooled.place(posX, posY, depth);
        pooled.setItem(data, data.getImage());

        return pooled;
    }

}
