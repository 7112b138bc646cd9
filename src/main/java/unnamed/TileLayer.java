package unnamed;

/**
 * Map layer that maps each grid cell to a unit through tileUnits.
 */
public class TileLayer {

    public static final Integer defaultId = IntegerPool.getInstance().valueOf(20);

    private final Integer id;
    private final String name;
    private final UnitRegistry registry;
    protected final int[] tileUnits;
    private final MapGrid mapGrid;
    private Color foreground;
    private Color background;

    public TileLayer(Integer id, String name, int[] tileUnits, MapGrid mapGrid, Color foreground, Color background) {

        this.registry = UnitRegistry.getInstance();
        this.id = id;
        this.name = name;
        this.tileUnits = tileUnits;
        this.mapGrid = mapGrid;
        this.background = background;
        this.foreground = foreground;
    }

    /**
     * The cell's grid value indexes tileUnits, and that entry is the unit id looked up in the
     * registry.
     */
    public final Unit getUnitAt(MapTile tile) {
        final int gridX = tile.getColumn();
        final int gridY = tile.getRow();        
        final int mapValue = mapGrid.getTile(gridX, gridY);
        return registry.getUnit(tileUnits[mapValue]);
    }

    public final MapGrid getMapGrid() {
        return this.mapGrid;
    }    
}
