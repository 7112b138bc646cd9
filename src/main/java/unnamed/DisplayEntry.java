package unnamed;

/**
 * One panel on the display stack, as the display shows it.
 */
public final class DisplayEntry
{
  private final Panel panel;

  public DisplayEntry (Panel panel)
  {
    this.panel = panel;
  }

  public final Panel getPanel ()
  {
    return (panel);
  }
}
