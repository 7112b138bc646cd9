package unnamed;

/**
 * Map layer that maps each grid cell to a unit through tileIndexes.
 */
public class TileLayer {

    public static final Integer defaultId = IntegerPool.getInstance().valueOf(20);

    private final Integer id;
    private final String name;
    private final UnitRegistry registry;
    protected final int[] tileIndexes;
    private final MapGrid mapGrid;
    private Color sourceA;
    private Color sourceB;

    public TileLayer(Integer id, String name, int[] tileIndexes, MapGrid mapGrid, Color sourceA, Color sourceB) {

        this.registry = UnitRegistry.getInstance();
        this.id = id;
        this.name = name;
        this.tileIndexes = tileIndexes;
        this.mapGrid = mapGrid;
        this.sourceB = sourceB;
        this.sourceA = sourceA;
    }

    /**
     * The cell's grid value indexes tileIndexes, and that entry is the unit id looked up in the
     * registry.
     */
    public final Unit getUnitAt(MapTile tile) {
        final int gridX = tile.getColumn();
        final int gridY = tile.getRow();        
        final int mapValue = mapGrid.getTile(gridX, gridY);
        return registry.getUnit(tileIndexes[mapValue]);
    }

    public final MapGrid getMapGrid() {
        return this.mapGrid;
    }    
}
