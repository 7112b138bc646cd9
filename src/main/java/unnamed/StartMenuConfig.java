package unnamed;

/**
 * The layers drawn under the start menu of a game that gives no screen of its own: none, so the
 * menu shows on its plain background.
 */
public final class StartMenuConfig
{
    private static final StartMenuConfig INSTANCE = new StartMenuConfig();

    private final Renderable2[] layout = new Renderable2[0];

    public static StartMenuConfig getInstance()
    {
        return INSTANCE;
    }

    public final Renderable2[] getLayout()
    {
        return this.layout;
    }
}
