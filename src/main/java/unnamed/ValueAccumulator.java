package unnamed;

/**
 * Accumulates an integer value.
 */

public class ValueAccumulator implements Accumulator
{

  public static Integer initialValue = IntegerPool.getInstance().valueOf(3);

  // Instance Variables

  /**
   * The accumulated value.
   */

  private int count;

  /**
   * Constructor
   */

  public ValueAccumulator()
  {
    count = 0;
  }

  /**
   * Adds a specified increment value to this accumulator.
   * 
   * @param n
   *          The increment value.
   */

  @Override
  public void add(int n)
  {
    // A negative n lowers the count. Sums past Integer.MAX_VALUE wrap to negative under int
    // arithmetic.
    this.count += n;
  }

  /**
   * Returns the current accumulated value.
   * 
   * @return The current value kept by this instance.
   */

  public final int getCount()
  {
    return count;
  }

}
