package unnamed;

/**
 * One line of text centred on the screen, drawn over whatever is under it (J2ME Alert), such as
 * "Please Wait" while scores load.
 */
public final class MessageScreen extends Renderable
{
    private final String text;

    private volatile Color color;

    public MessageScreen(final String text, final Color color)
    {
        this.text = text;
        this.color = color;
    }

    /**
     * The colour the text is drawn in.
     */
    public final void setColor(final Color color)
    {
        this.color = color;
    }

    @Override
    public final void paint(final Graphics g)
    {
        g.setColor(this.color);
        // HCENTER | TOP, half a line above the middle, so the line is centred both ways.
        g.drawString(this.text, g.getWidth() / 2, (g.getHeight() - TextMetrics.getInstance().lineHeight) / 2, 17);
    }
}
