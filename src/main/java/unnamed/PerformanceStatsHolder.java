package unnamed;

/**
 * Holds the shared PerformanceStats.
 */
public final class PerformanceStatsHolder {

  /**
   * The shared stats are created when the class loads.
   */
  private static final PerformanceStats INSTANCE = new PerformanceStats();

  public final static PerformanceStats getInstance() {
    return INSTANCE;
  }
}
