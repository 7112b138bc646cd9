package unnamed;

/**
 * Draws the tile grid plus one coloured arc for each selected sprite.
 */
public final class MapLayer extends KeyboardComponent implements TileSelectionListener {

    protected final TileGrid2 tileGrid;
    private final TileGrid index;
    private ArcRenderer renderer;
    /**
     * activeSprites, activeTiles and activeCells are parallel lists. Index i of each describes the
     * same sprite, so they must always be added to and removed from together.
     */
    private final ButtonList activeSprites;
    private final ButtonList activeTiles;
    private final ButtonList activeCells;

    public MapLayer(TileMap map, Position parent) {
        super(new Rectangle(PointFactory.createPoint(0, 13), map.getTileFactoryMap().getBoundsWidth(), map.getTileFactoryMap().getBoundsHeight()), parent);
        this.tileGrid = map.getTileFactoryMap();
        this.index = map.getGrid();

        int w, h;
        w = this.tileGrid.getWidth();
        h = this.tileGrid.getHeight();

        Color color = ColorPalette.getInstance().arcColor;

        this.renderer = new ArcRenderer(w, h, color);
        this.activeSprites = new ButtonList();
        this.activeTiles = new ButtonList();
        this.activeCells = new ButtonList();

        // Registers itself while still being constructed, so selection events can arrive before
        // the grid position below is set.
        TileSelectionBus.getInstance().register(this);
        this.tileGrid.setPosition3(this.x, this.y, this.depth);
    }

    @Override
    public final synchronized void onTileDeselected(TileSelectedEvent evt) {
        ColorHolder holder = (ColorHolder)evt.getSource();

        // Unknown sprites are ignored, and removing by the same index keeps the three lists
        // aligned.
        int index = this.activeSprites.indexOf(holder);

        if(index >= 0) {
            this.activeSprites.removeAt(index);
            this.activeTiles.removeAt(index);
            this.activeCells.removeAt(index);
        }
    }

    @Override
    public final synchronized void paint(Graphics g) {
        this.tileGrid.paint(g);

        ArcRenderer renderer2 = this.renderer;
        ButtonList points = this.activeCells;
        ButtonList tiles = this.activeTiles;

        Point point;
        Color color;

        // The arcs are drawn after the grid so they sit on top of it. Cell positions are relative
        // to this layer, so its x and y are added.
        for(int i = points.size(); --i >= 0;) {
            point = (Point)points.get(i);
            color = (Color)tiles.get(i);

            g.setColor(color.getValue());
            renderer2.setColor(color);
            renderer2.draw(g, point.getX() + this.x, point.getY() + this.y);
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

        // Searches by identity. A sprite that is not found gives i = -1.
        ColorHolder holder = (ColorHolder)evt.getSource();
        boolean inserted = false;

        ColorHolder holder2;

        for(i = 0, l = this.activeSprites.size(); i < l; i++) {
            holder2 = (ColorHolder)this.activeSprites.get(i);
            if(holder2 == holder) {
                inserted = true;
                break;
            }
        }

        i = inserted ? i : -1;

        TileGrid index = this.index;
        MapTile mapTile = evt.getTile();
        Point cell = index.getTile(mapTile.getColumn(), mapTile.getRow()).getTopLeftPoint();


        // A new sprite takes its colour once, at first selection. Later selections only move its
        // cell and keep that colour.
        if(i == -1) {
            this.activeSprites.add(holder);

            Color color = holder.getColor();

            this.activeTiles.add(color);
            this.activeCells.add(cell);

            l = this.activeTiles.size();
        }
        else {
            this.activeCells.put(i, cell);
        }
    }
}
