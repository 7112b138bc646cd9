package unnamed;

/**
 * Free places on a track: each position is the centre of a tile picked at random among those a
 * unit may be placed on (UnitPlacer), so things spawn apart from the walls.
 */
public final class SpawnArea {

    /** Picks tried, per tile of the map, before the map counts as full. */
    private static final int TRIES_PER_TILE = 8;

    private final TileMap map;
    private final RandomSource random;

    public SpawnArea(final TileMap map) {
        this.map = map;
        this.random = RandomSource.getInstance();
    }

    /**
     * The centre of a free tile, as a position that can be moved.
     */
    public final Position nextPosition() {
        final Point centre = this.nextCentre();
        final MutablePosition position = new MutablePosition();
        position.setLocation(centre.getX(), centre.getY());
        return position;
    }

    /**
     * The centre of a free tile.
     *
     * @throws IllegalStateException when no free tile turns up, as on a map without any
     */
    public final Point nextCentre() {
        final MapGrid grid = this.map.getMapGrid();
        final int width = grid.getBoundsWidth();
        final int height = grid.getBoundsHeight();
        final int tries = Math.max(1, grid.getRows() * grid.getColumns()) * TRIES_PER_TILE;
        final UnitPlacer placer = UnitPlacer.getInstance();
        for (int i = 0; i < tries && width > 0 && height > 0; i++) {
            final MapTile tile = this.map.getTileIfInBounds(this.random.nextInt(width),
                    this.random.nextInt(height));
            if (tile != null && placer.canPlace(this.map, tile)) {
                return tile.getCenterPoint();
            }
        }
        throw new IllegalStateException("No Free Tile: " + this.map);
    }
}
