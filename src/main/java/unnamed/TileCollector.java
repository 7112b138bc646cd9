package unnamed;

public final class TileCollector {

    private static final TileCollector INSTANCE = new TileCollector();

    /**
     * Clears and refills the caller's list, so the list can be reused. It returns 0 to 4 distinct
     * cells, and corners outside the map are skipped.
     */
    public static ObjectList collectTiles(TileMap map, Actor tile, ObjectList list) {

        list.clear();

        MapTile tile1 = map.getTileIfInBounds(tile.getX(), tile.getY());
        // The right and bottom corners use x + width and y + height, one past the last covered
        // pixel.
        MapTile tile2 = map.getTileIfInBounds(tile.getX() + tile.getWidth(), tile.getY());
        MapTile tile3 = map.getTileIfInBounds(tile.getX(), tile.getY() + tile.getHeight());
        MapTile tile4 = map.getTileIfInBounds(tile.getX() + tile.getWidth(), tile.getY() + tile.getHeight());

        //Collect the distinct map cells under the four corners of the rectangle
        if(tile1 != null) {
            list.add(tile1);
        }
        // At this point the list holds tile1 at most, so an identity check against it is enough.
        if(tile2 != null && tile1 != tile2) {
            list.add(tile2);
        }
        if(tile3 != null && !list.contains(tile3)) {
            list.add(tile3);
        }
        if(tile4 != null && !list.contains(tile4)) {
            list.add(tile4);
        }

        return list;
    }

    public static TileCollector getInstance() {
        return INSTANCE;
    }


}
