/*
 * Shared TileFilter with no overrides: visit does nothing and accept takes every tile.
 */
package unnamed;

public final class NullTileFilter extends TileFilter {

    private static final NullTileFilter instance = new NullTileFilter();

    public static NullTileFilter getInstance() {
        return NullTileFilter.instance;
    }
}
