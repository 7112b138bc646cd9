package unnamed;

/**
 * Runs the target's load. Any exception is recorded, not thrown, so the thread running this task
 * ends normally.
 */
public final class ScoreLoadTask implements Runnable
{

  private final ScoreLoadTarget target;

  public ScoreLoadTask (ScoreLoadTarget target)
  {
    this.target = target;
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
      target.load();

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
