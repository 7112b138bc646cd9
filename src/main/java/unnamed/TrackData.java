package unnamed;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

/**
 * The content of a track: its grid of tile values, read from the text resource
 * "/track_ID.txt" (one line per row, one digit per cell), and the tiles it is drawn with.
 * A value names a tile of the theme: 0 dirt, 1 grass, 2 to 5 the brick walls. On the 2D grid 0
 * is left empty.
 */
public final class TrackData {

    /** The unit each tile value stands on: 0, free ground, for dirt and grass; 1 for a wall. */
    private static final int[] TILE_UNITS = {0, 0, 1, 1, 1, 1};

    private static final int TILE_SIZE = 64;
    private static final int ALT_TILE_SIZE = 4;

    private final Integer id;
    private final int[][] tiles;
    private TileImages images;

    public TrackData(final Integer id) {
        this.id = id;
        this.tiles = read("/track_" + id + ".txt");
    }

    private static int[][] read(final String name) {
        final InputStream in = AppContextProvider.getInstance().openResource(name);
        try {
            final BufferedReader reader = new BufferedReader(new InputStreamReader(in, "US-ASCII"));
            final ObjectList rows = new ObjectList();
            String line;
            while ((line = reader.readLine()) != null) {
                line = line.trim();
                if (line.length() > 0) {
                    rows.add(line);
                }
            }
            if (rows.size() == 0) {
                throw new IllegalArgumentException("Empty Track: " + name);
            }
            final int columns = ((String) rows.get(0)).length();
            final int[][] grid = new int[rows.size()][columns];
            for (int row = 0; row < grid.length; row++) {
                final String cells = (String) rows.get(row);
                // The grids need a rectangle of known tiles.
                if (cells.length() != columns) {
                    throw new IllegalArgumentException("Row " + row + " Length Differs: " + name);
                }
                for (int column = 0; column < columns; column++) {
                    final int value = Character.digit(cells.charAt(column), 10);
                    if (value < 0 || value >= TILE_UNITS.length) {
                        throw new IllegalArgumentException("Unknown Tile At Row " + row + ": " + name);
                    }
                    grid[row][column] = value;
                }
            }
            return grid;
        } catch (IOException e) {
            throw new IllegalStateException("Track Unreadable: " + name, e);
        } finally {
            StreamCloser.getInstance().closeQuietly(in);
        }
    }

    public final Integer getId() {
        return this.id;
    }

    /**
     * tiles[row][column].
     */
    public final int[][] getTiles() {
        return this.tiles;
    }

    public final int[] getTileUnits() {
        return TILE_UNITS;
    }

    /**
     * TrackBase gives the images before the grids are built.
     */
    public final void setImages(final TileImages images) {
        this.images = images;
    }

    public final Image getTileSet() {
        return this.images.getMain();
    }

    public final int getTileWidth() {
        return TILE_SIZE;
    }

    public final int getTileHeight() {
        return TILE_SIZE;
    }

    public final Image getAltTileSet() {
        return this.images.getAlternate();
    }

    public final int getAltTileWidth() {
        return ALT_TILE_SIZE;
    }

    public final int getAltTileHeight() {
        return ALT_TILE_SIZE;
    }
}
