package unnamed;

/**
 * Counts how many Frames have been Updated...
 */
public final class UpdateCounter extends Drawable {

  /**
   * One shared instance; the public constructor still allows other counters with separate counts.
   */
  private static final UpdateCounter INSTANCE = new UpdateCounter();
  private int count = 0;



  /**
   * Counts how many Frames have been Updated...
   */
  public UpdateCounter() {
  }


  public final static UpdateCounter getInstance() {
    return INSTANCE;
  }


  public static boolean isEnabled() {
    return false;
  }


  /**
   * Counts a frame on the shared counter, while frame counting is enabled. A host calls it once a
   * frame; the counters it shows count only the frames of a running game.
   */
  public static void refreshAll() {
    if (isEnabled()) {
      INSTANCE.update();
    }
  }


  @Override
  public final void update() {
    // After Integer.MAX_VALUE updates the count wraps to a negative value.
    count++;
  }


  public final void reset() {
    count = 0;
  }


  public final int getCount() {
    return count;
  }
}
