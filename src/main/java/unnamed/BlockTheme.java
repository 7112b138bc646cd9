package unnamed;

/**
 * The tile set of the block theme, indexed by tile value: 0 dirt, 1 grass and 2 to 5 the four
 * brick walls. MainAnimations registers these names just before it makes the theme.
 */
public final class BlockTheme extends TileSet {

    private static final String[] TILE_NAMES = {
        "/dirt", "/grass", "/brick_wall_1", "/brick_wall_2", "/brick_wall_3", "/brick_wall_4"
    };

    public BlockTheme() {
        final TextureManager textureManager = TextureManager.getInstance();
        final Drawable[] tiles = new Drawable[TILE_NAMES.length];
        for (int i = 0; i < tiles.length; i++) {
            tiles[i] = textureManager.load(TILE_NAMES[i]).build();
        }
        setTiles(tiles);
    }
}
