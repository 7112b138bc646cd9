package unnamed;

/**
 * Puts a spawning actor on the track of a game: at the centre of a free tile (SpawnArea).
 */
public final class PositionPlacer {

    private PositionPlacer() {
    }

    public static void place(final GameScene scene, final MutablePosition position) {
        final TileMap map = ((TileMapOwner) scene.getGameModel()).getTileMap();
        final Point centre = new SpawnArea(map).nextCentre();
        position.setLocation(centre.getX(), centre.getY());
    }
}
