/*
 * Turns orientation angles into four on/off filter flags, one pair per axis. A flag is set when
 * the angle lies between 21 and 90 above or below that axis's centre. The superclass gets 1 and an
 * eight-row table of 0 or 90 built here.
 */
package unnamed;

public class TiltOrientationSensor extends OrientationSensorListener
{
    private final int minTilt;

    private final int maxTilt;

    public TiltOrientationSensor()
    {
        super(1, createTables());
        // Both ends of each band are excluded, so the band covers offsets 22 to 89 from the
        // centre.
        minTilt = 21;
        maxTilt = 90;
    }

    /**
     * Row i puts 90 in column 0, 1 or 2 for bits 2, 1 and 0 of i; row 5 (101) is {90, 0, 90}.
     */
    private static int[][] createTables()
    {
        int[][] array = new int[8][];
        final int maxOrientation = 90;
        {
            array[0] = new int[3];

            int[] row1 = array[1] = new int[3];
            row1[2] = maxOrientation;

            int[] row2 = array[2] = new int[3];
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

    @Override
    protected final void onOrientationChanged(Orientation orientation)
    {
        // X Axis
        {
            final long xValue = orientation.xAxis.getAngle();

            // With xAxisIndex 0, an angle of 45 enables primary and -45 enables secondary, while
            // 21, 90 or 10 disables both.
            if (xValue > xAxisIndex + minTilt &&
                xValue < xAxisIndex + maxTilt)
            {
                secondaryFilterEnabled = false;
                primaryFilterEnabled = true;
            }
            else if (xValue < xAxisIndex - minTilt &&
                    xValue > xAxisIndex - maxTilt)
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
            // In degrees like X, against the same 21 and 90 offsets.
            final long yValue = orientation.yAxis.getAngle();

            // Above the centre enables tertiary and below enables quaternary; at most one of the
            // pair stays true.
            if (yValue > yAxisIndex + minTilt &&
                yValue < yAxisIndex + maxTilt)
            {
                quaternaryFilterEnabled = false;
                tertiaryFilterEnabled = true;
            }
            else if (yValue < yAxisIndex - minTilt &&
                     yValue > yAxisIndex - maxTilt)
            {
                quaternaryFilterEnabled = true;
                tertiaryFilterEnabled = false;
            }
            else
            {
                quaternaryFilterEnabled = false;
                tertiaryFilterEnabled = false;
            }
        }
    }
}
