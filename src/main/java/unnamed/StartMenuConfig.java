package unnamed;

/**
 * The layers drawn under the start menu of a game that gives no screen of its own: none, so the
 * menu shows on its plain background.
 */
public final class StartMenuConfig
{
    private static final StartMenuConfig INSTANCE = new StartMenuConfig();

    private final Renderable[] layout = new Renderable[0];

    public static StartMenuConfig getInstance()
    {
        return INSTANCE;
    }

    public final Renderable[] getLayout()
    {
        return this.layout;
    }
}
