package unnamed;

/**
 * Keeps track with differences in time.
 */
public final class LatencyMeter extends TextLabel {

	/** The frame timer. */
	private final FrameTimer clock;

	/** The start time. */
	private long startTime;

	/** The count. */
	private int sampleCount;

	/** The elapsed time. */
	private int elapsed;

	/** The average time. */
	public int averageTime;

	/** The Constant instance. */
	private static final LatencyMeter instance = new LatencyMeter();
	
	/**
	 * Gets the single instance of LatencyMeter.
	 *
	 * @return single instance of LatencyMeter
	 */
	public static LatencyMeter getInstance() {
		return instance;
	}

	/**
	 * Instantiates a new latency meter.
	 */
	public LatencyMeter() {
		sampleCount = 0;
		averageTime = 0;
		this.clock = FrameTimer.getInstance();
	}
	
	/**
	 * Resets the sample count to zero.
	 */
	public final void reset() {
		sampleCount = 0;
	}

	/**
	 * Starts a sample.
	 */
	public final void startSample() {
		if (sampleCount == Integer.MAX_VALUE) {
			sampleCount = 0;
		} else {
			sampleCount += 1;
		}
		this.startTime = this.clock.getStartMillis();
	}

	/**
	 * End sample.
	 */
	public final void endSample() {

		elapsed = (int) (this.clock.getEndMillis() - startTime);
		// A reset or a wrap since startSample: this sample starts the count again.
		if (sampleCount == 0) {
			sampleCount = 1;
		}

		averageTime = (elapsed + (sampleCount - 1) * averageTime)
				/ sampleCount;

		setNumber(averageTime);
	}

	/**
	 * Gets the start time of the current sample.
	 * 
	 * @return the start time
	 */
	public final long getStartTime() {
		return startTime;
	}
}
