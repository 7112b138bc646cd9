package unnamed;

/**
 * What names a track: its id, its title, its content and its two colours. The id is also the
 * track's theme, the tile set that MainAnimations loads for it.
 */
public final class TrackInfo implements MapPath {

    private final Integer id;
    private final String title;
    private final TrackData data;
    private final Color foreground;
    private final Color background;

    public TrackInfo(final Integer id, final String title, final TrackData data,
            final Color foreground, final Color background) {
        this.id = id;
        this.title = title;
        this.data = data;
        this.foreground = foreground;
        this.background = background;
    }

    /**
     * The theme index of the track's tile set.
     */
    @Override
    public final Integer getTileSetIndex() {
        return this.id;
    }

    public final String getTitle() {
        return this.title;
    }

    public final TrackData getData() {
        return this.data;
    }

    public final Color getForeground() {
        return this.foreground;
    }

    public final Color getBackground() {
        return this.background;
    }
}
