package unnamed;

/**
 * The on-screen buttons. Each is a key of its own, registered in KeyTable with a code counting
 * down from its size, and an input mapping links it to a game key. applyKeyMap gives each button
 * that game key and the touch event it sends.
 */
public final class TouchButtonConfig
{
    private static final TouchButtonConfig INSTANCE = new TouchButtonConfig();

    public final TouchButtonEntity upButton;
    public final TouchButtonEntity downButton;
    public final TouchButtonEntity leftButton;
    public final TouchButtonEntity rightButton;
    public final TouchButtonEntity strafeLeftButton;
    public final TouchButtonEntity strafeRightButton;
    public final TouchButtonEntity fireButton;
    public final TouchButtonEntity specialButton;
    public final TouchButtonEntity actionUpButton;
    public final TouchButtonEntity actionFireButton;
    public final TouchButtonEntity actionRightButton;
    public final TouchButtonEntity actionSelectButton;

    /*
     * The names the button lists use. Turning is moving left or right. The generic action button
     * of the game layouts fires. In the menus the primary button (join, create, login, start) is
     * the pick button, which the forms act on as 48; the secondary one (create in the lobby,
     * leave) is special, 51; refresh is fire, 49.
     */
    public final TouchButtonEntity upKey;
    public final TouchButtonEntity upConfig;
    public final TouchButtonEntity downKey;
    public final TouchButtonEntity downConfig;
    public final TouchButtonEntity turnLeftConfig;
    public final TouchButtonEntity turnRightConfig;
    public final TouchButtonEntity strafeLeftConfig;
    public final TouchButtonEntity strafeRightConfig;
    public final TouchButtonEntity genericConfig;
    public final TouchButtonEntity genericArrowConfig;
    public final TouchButtonEntity primaryKey;
    public final TouchButtonEntity secondaryKey;
    public final TouchButtonEntity refreshKey;

    private final TouchButtonEntity[] buttons;

    private TouchButtonConfig()
    {
        // Above the orientation keys, which start at size - 20.
        final int base = KeyTable.getInstance().size;
        upButton = new TouchButtonEntity(base - 1, "Up Button");
        downButton = new TouchButtonEntity(base - 2, "Down Button");
        leftButton = new TouchButtonEntity(base - 3, "Left Button");
        rightButton = new TouchButtonEntity(base - 4, "Right Button");
        strafeLeftButton = new TouchButtonEntity(base - 5, "Strafe Left Button");
        strafeRightButton = new TouchButtonEntity(base - 6, "Strafe Right Button");
        fireButton = new TouchButtonEntity(base - 7, "Fire Button");
        specialButton = new TouchButtonEntity(base - 8, "Special Button");
        actionUpButton = new TouchButtonEntity(base - 9, "Action Up Button");
        actionFireButton = new TouchButtonEntity(base - 10, "Action Fire Button");
        actionRightButton = new TouchButtonEntity(base - 11, "Action Right Button");
        actionSelectButton = new TouchButtonEntity(base - 12, "Action Select Button");

        upKey = upButton;
        upConfig = upButton;
        downKey = downButton;
        downConfig = downButton;
        turnLeftConfig = leftButton;
        turnRightConfig = rightButton;
        strafeLeftConfig = strafeLeftButton;
        strafeRightConfig = strafeRightButton;
        genericConfig = fireButton;
        genericArrowConfig = fireButton;
        primaryKey = actionSelectButton;
        secondaryKey = specialButton;
        refreshKey = fireButton;

        buttons = new TouchButtonEntity[] { upButton, downButton, leftButton, rightButton,
            strafeLeftButton, strafeRightButton, fireButton, specialButton, actionUpButton,
            actionFireButton, actionRightButton, actionSelectButton };
    }

    public static TouchButtonConfig getInstance()
    {
        return INSTANCE;
    }

    /**
     * Each button takes the game key its code is linked to (none when unlinked) and, as the event
     * it sends, that key's cell in the touch row of GameKeyEventTable.
     */
    public final void applyKeyMap(final KeyMap map)
    {
        final GameKeyEventTable events = GameKeyEventTable.getInstance();
        for (int i = buttons.length - 1; i >= 0; i--)
        {
            final TouchButtonEntity button = buttons[i];
            final GameKey action = map.map(button.getKeyId());
            button.setAction(action);
            button.setEvent(events.createEvent(button, action));
        }
    }
}
