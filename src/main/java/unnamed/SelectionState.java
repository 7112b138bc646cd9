/*
 * Holds selected tiles and the units that selected them in two parallel lists, with one shared
 * instance plus any built directly.
 */
package unnamed;

public final class SelectionState {

    private static final SelectionState instance = new SelectionState();
    private ObjectList selectedTiles;
    private ObjectList selectedUnits;    

    public static SelectionState getInstance() {
        return instance;
    }

    public SelectionState() {
        selectedTiles = new ObjectList();
        selectedUnits = new ObjectList();
    }

    public final void select(CellScale scale, Actor cursor) {
        // Both lists grow together, so each tile's entry lines up with its unit; clear empties
        // both.
        this.selectedTiles.add(scale);
        this.selectedUnits.add(cursor);
    }

    public final boolean isSelected(CellScale scale) {
        return this.selectedTiles.contains(scale);
    }

    public final void clear() {
        this.selectedTiles.clear();
        this.selectedUnits.clear();
    }
}
