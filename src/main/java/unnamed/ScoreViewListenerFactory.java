package unnamed;

/**
 * Makes the listener of a high-score screen. This default one makes a listener that takes no
 * action, for games that do not follow their score screens.
 */
public class ScoreViewListenerFactory
{
    private static final ScoreViewListener NONE = new ScoreViewListener()
    {
    };

    public ScoreViewListener create(final HighScoreLoadScreen screen)
    {
        return NONE;
    }
}
