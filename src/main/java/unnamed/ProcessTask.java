package unnamed;

/**
 * The Class ProcessTask.
 */
public final class ProcessTask extends NoOpTask {

	/** The task. */
	private final GameLoopThread task;

	/**
	 * Instantiates a new process task.
	 * 
	 * @param task
	 *            the task
	 */
	public ProcessTask(final GameLoopThread task) {
		this.task = task;
	}

	/* (non-Javadoc)
	 * @see unnamed.NoOpTask#run()
	 */
	@Override
	public final void run() {
		try {
			task.updateFrame();
		} catch (Exception e) {
			Tracer.getInstance().getClass();
			Tracer.getInstance().getClass();
			ConfigStore.log(ExceptionInfo.describe("Exception", this, "process", e));
		}
	}
}
