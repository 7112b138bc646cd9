package unnamed;

/**
 * Told when a sprite selects a tile and when it lets its selection go. The event's source is the
 * sprite.
 */
public interface TileSelectionListener extends InputEventListener {

    public abstract void onTileSelected(TileSelectedEvent evt);

    public abstract void onTileDeselected(TileSelectedEvent evt);
}
