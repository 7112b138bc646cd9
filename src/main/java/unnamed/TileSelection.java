package unnamed;

/**
 * Tracks the tile under the actor and reports each change once.
 */
public final class TileSelection {

    private MapTile current;
    private MapTile previous;
    private MapTile pending;

    /**
     * Reading a change consumes it: the next call returns false until the selection moves again.
     */
    public final boolean hasChanged() {
        final MapTile currentTile = this.current;
        boolean differentSelection = false;

        if (currentTile != this.previous) {
            differentSelection = true;
            previous = currentTile;
        }

        return differentSelection;
    }

    /**
     * The game model must implement TileMapOwner. A null scene leaves the selection unchanged and
     * returns false.
     */
    public final boolean updateSelection(GameScene scene, Actor actor) {
        if (scene != null) {
            final TileMapOwner owner = (TileMapOwner) scene.getGameModel();
            final TileMap tileMap = owner.getTileMap();
            final int gridX = actor.getOffsetX() + actor.getX();
            final int gridY = actor.getOffsetY() + actor.getY();

            this.pending = tileMap.getTile(gridX, gridY);

            // True only when the actor moved onto a different tile.
            if (this.pending != this.current) {
                current = this.pending;
                return true;
            }
        }
        return false;
    }

    public final MapTile getSelected() {
        return this.current;
    }
}
