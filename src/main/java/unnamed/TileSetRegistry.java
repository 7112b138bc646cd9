/*
 * Shared table of up to 100 tile sets. Slots that were never set return null, and an index outside
 * 0 to 99 throws ArrayIndexOutOfBoundsException.
 */
package unnamed;

public final class TileSetRegistry {
    private static final TileSetRegistry instance = new TileSetRegistry();
    private final TileSet[] tileSets;

    public TileSetRegistry() {
        super();
        this.tileSets = new TileSet[100];
    }

    public static TileSetRegistry getInstance() {
        return TileSetRegistry.instance;
    }

    public final TileSet get(Integer index) {
        // The Integer is unboxed here, so a null index throws NullPointerException.
        return this.tileSets[index.intValue()];
    }

    public final void set(int index, TileSet tileSet) {
        this.tileSets[index] = tileSet;
    }
}
