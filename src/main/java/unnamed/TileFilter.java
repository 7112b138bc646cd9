/*
 * Base tile filter: visit does nothing and accept takes every tile.
 */
package unnamed;

public class TileFilter {

    public void visit(SessionSetup context, TileMap map) {
    }

    public boolean accept(MapTile tile) {
        return true;
    }
}
