package unnamed;

/**
 * Names of the three overlay states GameHost cycles through, for its log.
 */
public final class StateNames
{
    private static final StateNames INSTANCE = new StateNames();

    private final String[] names = { "Demo Game", "Title", "High Scores" };

    public static StateNames getInstance()
    {
        return INSTANCE;
    }

    public final String get(final int state)
    {
        return this.names[state];
    }
}
