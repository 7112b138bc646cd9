/*
 * Sets up units and decides whether a tile can take a new unit: the constructor registers unit 0
 * as the registry's default and one more unit with id 1.
 */
package unnamed;

public final class UnitPlacer {

    private static final UnitPlacer instance = new UnitPlacer();
    private final UnitRegistry registry;

    public static UnitPlacer getInstance() {
        return UnitPlacer.instance;
    }

    public UnitPlacer() {
        this.registry = UnitRegistry.getInstance();
        final IntegerPool integers = IntegerPool.getInstance();
        this.registry.defaultUnit = new Unit(IntegerPool.getInstance().valueOf(0));

        for (int i = 1; i < 2; i++) {
            new Unit(integers.valueOf(1));
        }
    }

    public final boolean canPlace(TileMap tileMap, MapTile tile) {
        final Unit boundUnit = tileMap.getUnitAt(tile);
        final SelectionState selectionState = SelectionState.getInstance();

        // Units are compared by identity: only a tile still bound to the default unit and not
        // already selected qualifies.
        return (boundUnit == this.registry.defaultUnit && !selectionState.isSelected(tile));
    }
}
