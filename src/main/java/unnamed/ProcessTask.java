package unnamed;

/**
 * The Class ProcessTask.
 */
public final class ProcessTask extends NoOpTask {

	/** The loop. */
	private final GameLoopThread loop;

	/**
	 * Instantiates a new process task.
	 * 
	 * @param loop
	 *            the loop
	 */
	public ProcessTask(final GameLoopThread loop) {
		this.loop = loop;
	}

	/* (non-Javadoc)
	 * @see unnamed.NoOpTask#run()
	 */
	@Override
	public final void run() {
		try {
			loop.updateFrame();
		} catch (Exception e) {
			Tracer.getInstance().getClass();
			Tracer.getInstance().getClass();
			ConfigStore.log(ExceptionInfo.describe("Exception", this, "process", e));
		}
	}
}
