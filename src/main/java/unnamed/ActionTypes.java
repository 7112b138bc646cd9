package unnamed;

/**
 * The kinds of touch command: the four swipe directions, the four diagonals, the start and end of
 * a touch, and the default for a move that fits none. Like the trackball and orientation keys,
 * their codes count down from KeyTable's size, below those keys, so they never meet the Android
 * key codes.
 */
public final class ActionTypes
{
    private static final ActionTypes INSTANCE = new ActionTypes();

    public final TrackballButton up;
    public final TrackballButton down;
    public final TrackballButton left;
    public final TrackballButton right;
    public final TrackballButton swipeStart;
    public final TrackballButton swipeEnd;
    public final TrackballButton defaultAction;
    public final TrackballButton diagonalPosPos;
    public final TrackballButton diagonalPosNeg;
    public final TrackballButton diagonalNegPos;
    public final TrackballButton diagonalNegNeg;

    /** A touch going down is the start of a swipe; the menus read its point. */
    public final TrackballButton pointerPressed;
    public final TrackballButton select;

    private ActionTypes()
    {
        // Each key registers itself in KeyTable; TrackballButtons ends at size - 29.
        final int base = KeyTable.getInstance().size;
        up = new TrackballButton(base - 30, "Swipe Up");
        down = new TrackballButton(base - 31, "Swipe Down");
        left = new TrackballButton(base - 32, "Swipe Left");
        right = new TrackballButton(base - 33, "Swipe Right");
        swipeStart = new TrackballButton(base - 34, "Touch Down");
        swipeEnd = new TrackballButton(base - 35, "Touch Up");
        defaultAction = new TrackballButton(base - 36, "Touch Move");
        diagonalPosPos = new TrackballButton(base - 37, "Swipe Diagonal ++");
        diagonalPosNeg = new TrackballButton(base - 38, "Swipe Diagonal +-");
        diagonalNegPos = new TrackballButton(base - 39, "Swipe Diagonal -+");
        diagonalNegNeg = new TrackballButton(base - 40, "Swipe Diagonal --");
        pointerPressed = swipeStart;
        select = swipeStart;
    }

    public static ActionTypes getInstance()
    {
        return INSTANCE;
    }
}
