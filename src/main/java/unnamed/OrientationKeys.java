/*
 * Single shared set of six orientation buttons whose ids count down from the KeyTable size, built
 * when the class first loads.
 */
package unnamed;

public final class OrientationKeys
{
    private final static OrientationKeys INSTANCE = new OrientationKeys();
    public final TrackballButton leftKey;
    public final TrackballButton rightKey;
    public final TrackballButton upKey;
    public final TrackballButton downKey;
    public final TrackballButton rollLeftKey;
    public final TrackballButton rollRightKey;

    private OrientationKeys()
    {
        // KeyTable must be ready by then; a size of 100 gives left 80, down to roll right 75.
        final int base = KeyTable.getInstance().size;
        leftKey = new TrackballButton(base-20, "Left Orient");
        rightKey = new TrackballButton(base-21, "Right Orient");
        upKey = new TrackballButton(base-22, "Up Orient");
        downKey = new TrackballButton(base-23, "Down Orient");
        rollLeftKey = new TrackballButton(base-24, "Roll Left");
        rollRightKey = new TrackballButton(base-25, "Roll Right");
    }

    public final static OrientationKeys getInstance()
    {
        return INSTANCE;
    }
}
