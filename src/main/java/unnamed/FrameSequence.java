package unnamed;

/**
 * The decimal text of the numbers 0 to count - 1, one number ("frame") at a time. Every frame is
 * written into the same buffer, so a counter that changes each frame allocates nothing; draw only
 * the first getFrameCount() characters, since the buffer is as long as the longest frame.
 */
public final class FrameSequence
{
    private final int count;

    /** Frames shorter than this are padded with leading zeros; 0 pads nothing. */
    private final int minDigits;

    private final char[] buffer;

    private int length;

    public FrameSequence(final int count, final byte minDigits)
    {
        this.count = count;
        this.minDigits = minDigits;
        this.buffer = new char[Math.max(digits(count - 1), minDigits)];
    }

    private static int digits(final int n)
    {
        int digits = 1;
        for (int rest = n / 10; rest > 0; rest /= 10)
        {
            digits++;
        }
        return digits;
    }

    /**
     * The text of n. A number outside 0 to count - 1 shows the nearest end of the range, so a
     * counter that runs over stays on its largest value instead of losing digits.
     */
    public final char[] frameAt(final int n)
    {
        final int value = n < 0 ? 0 : (n >= this.count ? this.count - 1 : n);
        this.length = Math.max(digits(value), this.minDigits);
        int rest = value;
        for (int i = this.length - 1; i >= 0; i--)
        {
            this.buffer[i] = (char) ('0' + rest % 10);
            rest /= 10;
        }
        return this.buffer;
    }

    /**
     * Number of characters of the last frame given by frameAt.
     */
    public final int getFrameCount()
    {
        return this.length;
    }
}
