package unnamed;

/**
 * Score tables waiting to be shown, each once, in order. setPanels replaces whatever still waits.
 */
public final class PanelQueue
{
    private ScoreTable[] panels = new ScoreTable[0];

    private int next;

    public final synchronized void setPanels(final ScoreTable[] panels)
    {
        this.panels = panels;
        this.next = 0;
    }

    public final synchronized boolean hasNext()
    {
        return this.next < this.panels.length;
    }

    public final synchronized ScoreTable next()
    {
        return this.panels[this.next++];
    }
}
