/*
 * Builds a track for a numeric level id. It hands its superclass a TrackInfo (the id, the id as
 * text, its TrackData and the palette's track colours), two tile image sheets, a map factory and a
 * new DefaultTileFactory.
 */
package unnamed;

public final class GameTrack extends TrackBase
{

  public GameTrack (Integer levelId)
  {
    super
    (
      new TrackInfo
      (
        levelId,
        levelId.toString(),
        new TrackData(levelId),
        ColorPalette.getInstance().trackForeground,
        ColorPalette.getInstance().trackBackground
      ),
      new TileImages
        (
          loadImage("/tiles_64_by_64_transparent.png"),
          loadImage("/tiles_4_by_4_transparent.png")
        ),
      new ImageMapFactory (new GlMapFactory()),
      createTileFactory()
    );
  }

  // Loads an image through the currently selected image factory
  private static Image loadImage (String path)
  {
    // The loader is looked up on each call, so both sheets come from whichever image factory is
    // selected when the track is built.
    ImageLoader factory = ImageFactorySelector.getImageFactory();
    Tracer.getInstance();
    return factory.load(path);
  }

  // Creates the tile factory
  private static DefaultTileFactory createTileFactory ()
  {
    return new DefaultTileFactory();
  }
}
