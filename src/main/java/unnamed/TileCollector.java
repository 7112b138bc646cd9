package unnamed;

public final class TileCollector {

    private static final TileCollector INSTANCE = new TileCollector();

    /**
     * Clears and refills the caller's list, so the list can be reused. It returns 0 to 4 distinct
     * cells, and corners outside the map are skipped.
     */
    public static ObjectList collectTiles(TileMap map, Actor actor, ObjectList list) {

        list.clear();

        MapTile topLeft = map.getTileIfInBounds(actor.getX(), actor.getY());
        // The right and bottom corners use x + width and y + height, one past the last covered
        // pixel.
        MapTile topRight = map.getTileIfInBounds(actor.getX() + actor.getWidth(), actor.getY());
        MapTile bottomLeft = map.getTileIfInBounds(actor.getX(), actor.getY() + actor.getHeight());
        MapTile bottomRight = map.getTileIfInBounds(actor.getX() + actor.getWidth(), actor.getY() + actor.getHeight());

        //Collect the distinct map cells under the four corners of the rectangle
        if(topLeft != null) {
            list.add(topLeft);
        }
        // At this point the list holds topLeft at most, so an identity check against it is enough.
        if(topRight != null && topLeft != topRight) {
            list.add(topRight);
        }
        if(bottomLeft != null && !list.contains(bottomLeft)) {
            list.add(bottomLeft);
        }
        if(bottomRight != null && !list.contains(bottomRight)) {
            list.add(bottomRight);
        }

        return list;
    }

    public static TileCollector getInstance() {
        return INSTANCE;
    }


}
