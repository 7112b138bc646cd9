package unnamed;

/**
 * Holds the shared PerformanceStats.
 */
public final class PerformanceStatsHolder {

  /**
   * The shared stats are a DefaultPerformanceStats, created when the class loads.
   */
  private static final PerformanceStats INSTANCE = new DefaultPerformanceStats();

  public final static PerformanceStats getInstance() {
    return INSTANCE;
  }
}
