package unnamed;

/**
 * Told about a high-score screen while it is shown. The screen keeps the one its factory made.
 */
public interface ScoreViewListener
{
}
