package unnamed;

/**
 * Sine and cosine of whole degrees, times 10000, so that fixed-point code needs no floats.
 */
public final class TrigTable {

  private static final TrigTable INSTANCE = new TrigTable();

  private final int[] sines = new int[360];

  private TrigTable() {
    for (int i = 0; i < sines.length; i++) {
      sines[i] = (int) Math.round(Math.sin(Math.toRadians(i)) * 10000);
    }
  }

  public static TrigTable getInstance() {
    return INSTANCE;
  }

  /**
   * Builds the table now, while loading, rather than in the first frame that needs it.
   */
  public static void init() {
    getInstance();
  }

  /** Any angle, negative or past a full turn, is taken modulo 360. */
  public final int sin(int degrees) {
    final int angle = degrees % 360;
    return sines[angle < 0 ? angle + 360 : angle];
  }

  public final int cos(int degrees) {
    return sin(degrees + 90);
  }
}
