package unnamed;

/**
 * One cell of a tile set. A set only keeps its cells; the tiles it draws with are its drawables.
 */
public final class TileCell {
}
