package unnamed;

/**
 * Requests a repaint of its GameLoop when run.
 */
public final class LoopTask extends NoOpTask {

  private GameLoop owner;


  public LoopTask(GameLoop aThread) {
    owner = aThread;
  }


  @Override
  public final void run() {
    // Runs at each tick, so the owner gets a repaint request every frame.
    owner.requestRepaint();
  }
}
