/*
 * Actor that paints a map grid and, over it, one marker for each selected ColorHolder. It
 * registers with the TileSelectionBus. onTileSelected records a holder's colour and the top-left
 * point of its tile, or moves that point if the holder is already listed, and onTileDeselected
 * drops all of the holder's entries. paint draws the grid, then each marker through an ArcRenderer
 * sized to one cell and offset by the layer's position. The handlers and paint are synchronized on
 * the layer, so paint never sees the three lists half updated.
 */
package unnamed;

public final class MapLayer extends Actor implements TileSelectionListener {

    protected final MapGrid mapGrid;
    private final TileGrid tileGrid;
    private ArcRenderer renderer;
    /**
     * activeSprites, activeColors and activeCells are parallel lists. Index i of each describes the
     * same sprite, so they must always be added to and removed from together.
     */
    private final ObjectList activeSprites;
    private final ObjectList activeColors;
    private final ObjectList activeCells;

    public MapLayer(TileMap map, Position parent) {
        // The layer sits at (0, 13) in its parent and is sized to the grid's bounds.
        super(new Rectangle(PointFactory.createPoint(0, 13), map.getMapGrid().getBoundsWidth(), map.getMapGrid().getBoundsHeight()), parent);
        this.mapGrid = map.getMapGrid();
        this.tileGrid = map.getGrid();

        int cellWidth, cellHeight;
        cellWidth = this.mapGrid.getWidth();
        cellHeight = this.mapGrid.getHeight();

        Color color = ColorPalette.getInstance().arcColor;

        this.renderer = new ArcRenderer(cellWidth, cellHeight, color);
        this.activeSprites = new ObjectList();
        this.activeColors = new ObjectList();
        this.activeCells = new ObjectList();

        TileSelectionBus.getInstance().register(this);
        // Moves the grid to the layer's own position, which the super constructor set.
        this.mapGrid.setPosition(this.x, this.y, this.depth);
    }

    @Override
    public final synchronized void onTileDeselected(TileSelectedEvent evt) {
        ColorHolder holder = (ColorHolder)evt.getSource();

        // The index found in activeSprites serves all three lists; an unknown holder is ignored.
        int index = this.activeSprites.indexOf(holder);

        if(index >= 0) {
            this.activeSprites.removeAt(index);
            this.activeColors.removeAt(index);
            this.activeCells.removeAt(index);
        }
    }

    @Override
    public final synchronized void paint(Graphics g) {
        this.mapGrid.paint(g);

        ObjectList points = this.activeCells;
        ObjectList colors = this.activeColors;

        Point point;
        Color color;

        // Walks from the last entry down; marker points are relative to the grid, so the layer's x
        // and y are added.
        for(int i = points.size(); --i >= 0;) {
            point = (Point)points.get(i);
            color = (Color)colors.get(i);

            // Colour is set on both the Graphics and the renderer before each draw, because
            // entries can differ.
            g.setColor(color.getValue());
            this.renderer.setColor(color);
            this.renderer.draw(g, point.getX() + this.x, point.getY() + this.y);
        }

    }

    /**
     * Inheritor's preference should be to create an overloaded
     * onEvent method to remove the need to cast
     */
    @Override
    public final void onEvent(InputEvent evt) {
        Logger.log("Use Custom onEvent Methods for needed optimization", this);
    }

    @Override
    public final synchronized void onTileSelected(TileSelectedEvent evt) {
        int i;
        int l = 0;

        ColorHolder holder = (ColorHolder)evt.getSource();
        boolean inserted = false;

        ColorHolder listed;

        // The match is by identity, so only the same holder object counts as listed.
        for(i = 0, l = this.activeSprites.size(); i < l; i++) {
            listed = (ColorHolder)this.activeSprites.get(i);
            if(listed == holder) {
                inserted = true;
                break;
            }
        }

        // i keeps the match index when found and becomes -1 otherwise.
        i = inserted ? i : -1;

        MapTile mapTile = evt.getTile();
        // The tile is looked up by column then row, and only its top-left point is kept.
        Point cell = this.tileGrid.getTile(mapTile.getColumn(), mapTile.getRow()).getTopLeftPoint();


        if(i == -1) {
            this.activeSprites.add(holder);

            Color color = holder.getColor();

            // Appending to all three lists together keeps each index aligned.
            this.activeColors.add(color);
            this.activeCells.add(cell);

            l = this.activeColors.size();
        }
        else {
            // A listed holder keeps the colour it had when first added; only its cell is replaced.
            this.activeCells.put(i, cell);
        }
    }
}
