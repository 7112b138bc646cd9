/*
 * Turns orientation readings into four on/off filter flags, one pair for the x axis and one for
 * the y axis. Each pair is set by the band the reading falls in around that axis's centre. The
 * bands are fixed in the constructor from two offsets. The superclass gets 0x02 and an eight-row
 * table built here.
 */
package unnamed;

public class OrientationSensorBase extends OrientationSensorListener
{
    private final int lowThreshold;

    private final int highThreshold;

    private final int upperLow;

    private final int upperHigh;

    private final int lowerLow;

    private final int lowerHigh;

    private final int yUpperLow;
    private final int yUpperHigh;
    private final int yLowerLow;
    private final int yLowerHigh;

    public OrientationSensorBase()
    {
        super(0x02, createTables());
        lowThreshold = 0x264;
        highThreshold = 0x14e6;
        // With xAxisIndex at 0, these bounds are 612, 5350, -612 and -5350.
        upperLow = xAxisIndex + lowThreshold;
        upperHigh = xAxisIndex + highThreshold;
        lowerLow = xAxisIndex - lowThreshold;
        lowerHigh = xAxisIndex - highThreshold;

        // The y bands centre on yAxisIndex minus 7000, not on the index itself.
        yUpperLow = (yAxisIndex - 7000) + lowThreshold;
        yUpperHigh = (yAxisIndex - 7000) + highThreshold;
        yLowerLow = (yAxisIndex - 7000) - lowThreshold;
        yLowerHigh = (yAxisIndex - 7000) - highThreshold;
    }

    /**
     * Row i sets column 0 from bit 2 of i, column 1 from bit 1 and column 2 from bit 0; row 6
     * (110) is {max, max, 0}.
     */
    private static int[][] createTables()
    {
        int[][] array = new int[8][];
        final int length = 3;
        final int maxOrientation = 0xa73;
        {
            array[0] = new int[length];

            int[] row1 = array[1] = new int[length];
            row1[2] = maxOrientation;

            int[] row2 = array[2] = new int[length];
            row2[1] = maxOrientation;

            int[] row3 = array[3] = new int[3];
            row3[1] = maxOrientation;
            row3[2] = maxOrientation;

            int[] row4 = array[4] = new int[3];
            row4[0] = maxOrientation;

            int[] row5 = array[5] = new int[3];
            row5[0] = maxOrientation;
            row5[2] = maxOrientation;

            int[] row6 = array[6] = new int[3];
            row6[0] = maxOrientation;
            row6[1] = maxOrientation;

            array[7] = new int[]{maxOrientation, maxOrientation, maxOrientation};

            return array;
        }
    }

    /**
     * Runs under this object's lock, and afterwards at most one flag per pair is true.
     */
    @Override
    protected final synchronized void onOrientationChanged(Orientation orientation)
    {
        // X Axis
        {
            final long xValue = orientation.xAxis.getValue();

            // Both bounds are strict: with xAxisIndex 0, a value of 1000 enables primary, -1000
            // enables secondary, and exactly 612 or 5350 disables both.
            if (xValue > upperLow &&
                xValue < upperHigh)
            {
                secondaryFilterEnabled = false;
                primaryFilterEnabled = true;
            }
            else if (xValue < lowerLow &&
                     xValue > lowerHigh)
            {
                primaryFilterEnabled = false;
                secondaryFilterEnabled = true;
            }
            else
            {
                primaryFilterEnabled = false;
                secondaryFilterEnabled = false;
            }
        }

        // Y Axis
        {
            final long yValue = orientation.yAxis.getValue();

            // Uses the same banding as x, against the shifted y bounds; above the centre sets
            // tertiary and below sets quaternary.
            if (yValue > yUpperLow &&
                yValue < yUpperHigh)
            {
                quaternaryFilterEnabled = false;
                tertiaryFilterEnabled = true;
            }
            else if (yValue < yLowerLow &&
                     yValue > yLowerHigh)
            {
                quaternaryFilterEnabled = true;
                tertiaryFilterEnabled =false;
            }
            else
            {
                quaternaryFilterEnabled = false;
                tertiaryFilterEnabled = false;
            }
        }
    }
}
