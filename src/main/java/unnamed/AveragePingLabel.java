package unnamed;

/**
 * An average ping label.
 */
public final class AveragePingLabel extends TextLabel {

    public long timestamp = 0L;

    /** Whether a sample has been added. */
    public boolean hasSample = false;

    /** Ping count. */
    private int sampleCount = 0;

    /** The average ping. */
    private int averagePing = 0;

    /**
     * Adds the next ping time to the average ping and updates the label.
     */
    public final void addSample(int serverSample, int clientSample) {
        int clientPing = LatencyMeter.getInstance().averageTime;

        hasSample = true;
        if (this.sampleCount == Integer.MAX_VALUE) {
            this.sampleCount = 0;
        } else {
            this.sampleCount++;
        }
        // Running mean over sampleCount samples, with half weight on the server and meter values.
        // A first sample of 40, 10 and 20 gives 20 + 10 + 10 = 40.
        averagePing = (serverSample >> 1) + clientSample + (clientPing >> 1) +
                (sampleCount - 1) * averagePing;
        averagePing /= sampleCount;

        setNumber(averagePing);
    }
}
