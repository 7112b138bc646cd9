/*
 * Session setup that also holds the tile map, which tanks reach by casting the game model to
 * TileMapOwner; getTileMap returns null until setTileMap is called.
 */
package unnamed;

public final class WorldContext extends SessionSetup implements TileMapOwner, TileMapAware {

    public static int idCounter = 1;

    private TileMap world;

    public WorldContext(GameSettings debugInfo) {
        super(ColorPalette.getInstance().headerArea, ColorPalette.getInstance().uiArea, debugInfo);

    }

    @Override
    public final void setTileMap(final TileMap map) {

        this.world = map;
    }

    @Override
    public final TileMap getTileMap() {

        return world;
    }

}
