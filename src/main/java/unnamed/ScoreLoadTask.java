package unnamed;

/**
 * Runs the owner's load. Any exception is recorded, not thrown, so the thread running this task
 * ends normally.
 */
public final class ScoreLoadTask implements Runnable
{

  private final ScoreLoadTarget owner;

  public ScoreLoadTask (ScoreLoadTarget listener)
  {
    this.owner = listener;
  }

  @Override
  public final void run ()
  {
    try
    {
      Tracer.getInstance();
      Tracer.getInstance();
      ConfigStore.record(null);

      // Load the scores
      owner.load();

      Tracer.getInstance();
      Tracer.getInstance();
      ConfigStore.record(null);

    } catch (Exception exc) {
      Tracer.getInstance();
      Tracer.getInstance();
      ConfigStore.record(ExceptionInfo.create("Exception", this, "run", exc));
    }
  }

}
