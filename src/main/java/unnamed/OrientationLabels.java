/*
 * One shared pair of fixed display strings for the orientation sensor input and type, built when
 * the class loads.
 */
package unnamed;

public final class OrientationLabels
{
    private final static OrientationLabels INSTANCE = new OrientationLabels();

    public final String inputLabel;
    public final String typeLabel;

    private OrientationLabels()
    {
        inputLabel = "Orientation Sensor Input";
        typeLabel = "Orientation Type";
    }

    public final static OrientationLabels getInstance()
    {
        return INSTANCE;
    }

}
