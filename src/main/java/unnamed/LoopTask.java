package unnamed;

/**
 * A loop's task: run does a frame's work and step paces the loop. Made with a GameLoop, it
 * requests a repaint of that loop when run.
 */
public class LoopTask extends NoOpTask {

  private static final LoopTask IDLE = new LoopTask();

  private GameLoop owner;


  public LoopTask() {
  }


  public LoopTask(GameLoop aThread) {
    owner = aThread;
  }


  /**
   * The shared task that does nothing, for when no game runs.
   */
  public static LoopTask idle() {
    return IDLE;
  }


  @Override
  public void run() {
    // Runs at each tick, so the owner gets a repaint request every frame.
    if (owner != null)
      owner.repaint();
  }


  /**
   * Paces the loop between passes; by default it does not wait.
   */
  public void step() throws InterruptedException {
  }
}
