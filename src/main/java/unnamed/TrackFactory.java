/*
 * Builds a GameTrack for a track id through a static method. The shared instance, made at class
 * load, only calls UnitPlacer.getInstance in its constructor.
 */
package unnamed;

/**
 * Creates a Track.
 */

public final class TrackFactory
{

  private static final TrackFactory INSTANCE;
  
  static {
    INSTANCE = new TrackFactory();
  }
  
  private TrackFactory() {
    UnitPlacer.getInstance();
  }

  public static TrackBase createTrack (Integer trackId) {

    String info
      =
        "Creating Track: " + trackId;

    Tracer.getInstance();

    ConfigStore.record
      (null);

    return new GameTrack(trackId);

  } // createTrack

  public static TrackFactory getInstance() {
    return INSTANCE;
  }

} // TrackFactory
