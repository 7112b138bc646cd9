/*
 * Counts frames and paints in two long fields and reports them against the whole seconds elapsed
 * on the frame timer. toString divides the timer's elapsed value by 1000 and formats only when the
 * result is at least 1, so that path never divides by zero. reset restarts the frame timer and
 * zeroes both counters.
 */
package unnamed;

/**
 * Counts frames and paints for games.
 */
public class PerformanceStats {

  private final char[][] templates;
  private final char fillChar;
  private final char plusSign;
  private final char separator;
  private final String emptyString;
  /**
   * The odd entries are empty strings; format reads only the even ones.
   */
  private final String[] labels;
  protected final String defaultMessage;
  protected final Clock timer;
  private final int threshold;
  private final GameTimer frameTimes;
  private final Clock timerSource;
  private final GameTimer paintTimes;
  private long frames;
  private long paints;

  public PerformanceStats() {
    frameTimes = new GameTimer(Integer.MAX_VALUE);
    paintTimes = new GameTimer(2000);
    timer = Clock.getInstance();
    threshold = OrientationSettings.getInstance().threshold;

    defaultMessage = "Not enough Time to Calculate";
    TextSettings.getInstance().getClass();
    emptyString = "";
    labels = new String[] {
        " Total Time: ",
        emptyString,
        " Total Frames: ",
        emptyString,
        " Frames/10 Sec: ",
        emptyString,
        " Total Paints: ",
        emptyString,
        " Paints/10 Sec: ",
        emptyString,
    };

    separator = ' ';
    plusSign = '+';
    fillChar = 'X';
    templates = new char[][] {
        {'F', 'r', 'a', 'm', 'e', 's', '/', '1', '0', 'S', 'e', 'c', ':'},
        {'X', 'X'},
        {'P', 'a', 'i', 'n', 't', 's', '/', '1', '0', 'S', 'e', 'c', ':'},
        {'X', 'X'}
    };

    timerSource = Clock.getInstance();
  }


/**
 * 
 * @param elapsedSeconds
 * @return
 */
  public final String format(long elapsedSeconds) {
    StringBuilder formatted = new StringBuilder();

    formatted.append(labels[0]);
    formatted.append(elapsedSeconds);
    formatted.append(labels[2]);
    formatted.append(frames);
    formatted.append(labels[4]);
    // Whole-number division: 25 frames over 10 seconds appends 2.
    formatted.append(frames / elapsedSeconds);
    // The paint figures and the trailing newline appear only after at least one paint has been
    // recorded.
    if (paints > 0l) {
      formatted.append(labels[6]);
      formatted.append(paints);
      formatted.append(labels[8]);
      formatted.append(paints / elapsedSeconds);
      Tracer.getInstance().getClass();
      formatted.append("\n");
    }
    return formatted.toString();
  }


  public void update() {
  }


  public final void reset() {
    frameTimes.reset();
    paints = 0l;
    frames = 0l;
  }


  public final void recordFrame() {
    frames++;
  }


  public final void recordPaint() {
    paints++;
  }


  protected final GameTimer getTimes() {
    return frameTimes;
  }


/**
 * Formats the stats, or tells that too little time has passed.
 */
  @Override
  public String toString() {
    // For example, 1999 gives 1 second and is formatted, while 999 gives 0 and returns the default
    // message.
    long elapsedSeconds = frameTimes.getElapsed(timer.now()) / 1000;

    if (elapsedSeconds > 0l) {
      return format(elapsedSeconds);
    } else {
      return defaultMessage;
    }
  }
}
