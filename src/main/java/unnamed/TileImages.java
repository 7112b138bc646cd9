package unnamed;

/**
 * The tile images of a track: the play tiles and the small ones of the overview map.
 */
public final class TileImages {

    private final Image main;
    private final Image alternate;

    public TileImages(final Image main, final Image alternate) {
        this.main = main;
        this.alternate = alternate;
    }

    public final Image getMain() {
        return this.main;
    }

    public final Image getAlternate() {
        return this.alternate;
    }
}
