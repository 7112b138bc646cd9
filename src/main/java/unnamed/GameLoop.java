package unnamed;

/**
 * Main game loop
 */
public class GameLoop extends BaseScreen implements PollerTask {

  private Thread thread;

  private Thread loopThread;

  private boolean running;

  /**
   * Frame Timer.
   */
  private final GameTimer frameTimer;

  protected final Tracer logger;

  protected final String setRunningLabel = "setRunning";
  private final String isRunningLabel = "isRunning";
  private final String threadLabel = "Thread: ";
  private final String mismatchSeparator = " != ";

  private int sleepMillis = 0;

  private boolean notified = false;

  protected NoOpTask pauseTask;


  public GameLoop() {
    this(null);
  }
  

  public GameLoop(CommandHandler commandHandler) {
    frameTimer = new GameTimer(240);
    logger = Tracer.getInstance();

    // The pause task runs at the start of every tick and requests a repaint.
    pauseTask = new LoopTask(this);

    // With a command handler, init runs during construction, before any subclass fields are set.
    if (commandHandler != null)
      init(commandHandler);
  }


  /**
   * Wakes waiting threads.
   */
synchronized private void wakeUp() {
    // notify needs the monitor that this synchronized method holds; without it, an
    // IllegalMonitorStateException is thrown.
    notified = true;
    notify();

    repaint();
  }


  /**
    * 
    * @param frameMillis
    */
  protected final void setFrameInterval(int frameMillis) {
    frameTimer.setRate(frameMillis);
    // The idle sleep is three times the value passed; for example, 30 gives 90 ms per idle step.
    sleepMillis = frameMillis * 3;
  }


  /**
   * Pause tick.
   */
  public void sleep(long timeout) throws InterruptedException {
    Thread.sleep(timeout);
  }


  public void init(CommandHandler commandHandler) {
    ConfigStore.log(null);
  }


  /**
   * 
   * @param newThread
   */
  @Override
  public final void setThread(Thread newThread) {
      thread = newThread;
  }


  /**
   * 
   * @param toRun
   */
  @Override
  public void setRunning(boolean toRun) {
    // Stopping clears the attached thread, so isRunning then compares null with loopThread.
    running = toRun;

    if (!running) {
      setThread(null);
      synchronized (this) {
        // Wakes one thread waiting on this loop so that it sees the stop.
        notify();
      }
    }

    String message = isRunningLabel + running;
    ConfigStore.log(null);
  }


/**
 * 
 * @return true to stop waiting
 */
  public boolean shouldStop() {
    return false;
  }


  /**
   * 
   * @return whether the attached thread is the loop thread and running is set
   */
public synchronized boolean isRunning() {
  boolean ret = false;
  // Running counts only when the attached thread is the loop thread; two nulls also match. A
  // mismatch is logged and reported as not running.
  if (thread == loopThread) {
    ret = running;
  } else {
    String message = threadLabel + thread + mismatchSeparator + loopThread;
    ConfigStore.log(null);
  }

  return ret;
}


/**
 * Get the Timer used to Limit the fps.
 */
  public final GameTimer getTimer() {
    return frameTimer;
  }


  protected final int getFrameInterval() {
    return frameTimer.getInterval();
  }


/**
 * 
 * @return true if a Surface has already been given to the manager
 */
  public final boolean hasSurface() {
    return getDisplay() != null;
  }


  /**
   * Attach Thread
   */
  public final void attachThread() {
    // This must be called on the thread that then runs the loop, or isRunning stays false.
    loopThread = Thread.currentThread();
  }


/**
 * Wakes the thread from sleep.
 */
  @Override
  protected final void onShowNotify() {
      // Exceptions are logged here, so they never leave showNotify.
      try {
        wakeUp();
      } catch (Exception err) {
        logger.getClass();
        ConfigStore.log(ExceptionInfo.describe("Exception", this, "showNotify", err));
      }
  }


/**
 * Yield() for the Loop
 */
  public void idle() throws InterruptedException {
    Thread.sleep(sleepMillis);
  }


  /**
   * Waits while paused, then sleeps out the rest of the frame time.
   */
  public final void tick() throws InterruptedException {
    pauseTask.run();
    // While paused, sleeps in idle steps until it is resumed or stopped, or shouldStop returns
    // true.
    while (isPaused() &&
           isRunning()       &&
      ! shouldStop()) {
      idle();
    }
    long timePassed = frameTimer.getElapsed();
    int timeout = frameTimer.getInterval();
    // Sleeps out the rest of the frame; for example, an interval of 33 ms with 20 ms passed sleeps
    // 13 ms. If the frame ran over, there is no sleep.
    if (!(timePassed > timeout))
      sleep(timeout - timePassed);
  }


  @Override
  public void run() {
    loopThread = Thread.currentThread();
  }
}
