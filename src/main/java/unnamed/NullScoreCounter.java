/*
 * Provides one shared ValueAccumulator whose add ignores every addend, so its count stays at the
 * zero set by the base constructor.
 */
package unnamed;

public final class NullScoreCounter extends ValueAccumulator {

  private static final NullScoreCounter instance;

  static {
    instance = new NullScoreCounter();
  }

  private NullScoreCounter() {
  }

  public static NullScoreCounter getInstance() {
    return instance;
  }

  @Override
  public final void add(int addend) {
  }

}
