package unnamed;

/**
 * Text buffer for game statistics, cleared when it grows too large.
 */
public final class StatsLog {

  private static final StatsLog INSTANCE = new StatsLog();

  private StringBuilder log;


  public StatsLog() {
    log = new StringBuilder();
  }


  public final static StatsLog getInstance() {
    return INSTANCE;
  }


/**
 * 
 * @param message
 */
  public final void append(String message) {
    // Past 12000 characters the whole buffer is dropped and a marker is written. The log then
    // holds at most about 12000 characters plus one message.
    if (log.length() > 12000) {
      log.delete(0, log.length());

      log.append("Old Stats Cleared");
    }

    log.append(message);
  }


  @Override
  public final String toString() {
    return log.toString();
  }
}
