package unnamed;

/**
 * Counts how many Frames have been Updated...
 */
public final class FrameCounter2 extends Drawable2 {

  /**
   * One shared instance; the public constructor still allows other counters with separate counts.
   */
  private static final FrameCounter2 INSTANCE = new FrameCounter2();
  private int count = 0;



  /**
   * Counts how many Frames have been Updated...
   */
  public FrameCounter2() {
  }


  public final static FrameCounter2 getInstance() {
    return INSTANCE;
  }


  public static boolean isEnabled() {
    return false;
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
