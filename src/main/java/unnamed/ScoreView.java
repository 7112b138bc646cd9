package unnamed;

/**
 * The background of a high-score screen: the whole surface in one colour.
 */
public final class ScoreView
{
    private final Color color;

    private ScoreView(final Color color)
    {
        this.color = color;
    }

    public static ScoreView create(final Color color)
    {
        return new ScoreView(color);
    }

    public final void paint(final Graphics g)
    {
        g.setColor(this.color);
        g.fillRect(0, 0, g.getWidth(), g.getHeight());
    }
}
