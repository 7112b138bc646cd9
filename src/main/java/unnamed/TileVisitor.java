package unnamed;

/**
 * Samples random tiles and keeps the ones the filter accepts.
 */
public class TileVisitor extends TileFilter {

    protected TileMap map;
    protected final ObjectList visited = new ObjectList();

    public TileVisitor() {
    }

    @Override
    public void visit(SessionSetup context, TileMap map) {
        this.map = map;
        // Only the tiles of this map: a new game's visit would otherwise walk those of earlier maps.
        this.visited.clear();
        final TileGrid tileGrid = map.getGrid();
        final RandomSource random = RandomSource.getInstance();
        final MapGrid mapGrid = map.getMapGrid();

        // Draws rows times columns positions with replacement, so some tiles repeat and others are
        // never drawn.
        for (int i = mapGrid.getRows() * mapGrid.getColumns(); --i >= 0;) {
            final MapTile tile = tileGrid.getTile(random.nextInt(mapGrid.getRows()), random.nextInt(mapGrid.getColumns()));
            if (accept(tile)) {
                this.visited.add(tile);
            }
        }
    }
}
