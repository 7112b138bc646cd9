/*
 * Panel that paints a white background, an optional scroll bar row, a title with a rule under it,
 * and then a subclass overlay shifted up by scrollY. Game actions 1 and 6 change scrollY by the
 * amount computeDelta returns, and subclasses override computeDelta. layout resets the scroll to
 * the top. Every translate in paintChildren is later undone.
 */
package unnamed;

public class ScrollArea extends Panel
{
  ScrollArea (String title)
  {
    super (title);
  }
  
  int paintOverlay (Graphics g)
  {
    Logger.log ("Not Implemented", this);
    return (0);
  }
  
  @Override
  final void paintChildren (Graphics g)
  {
    int ah, bh;
    
    g.setColor (0xffffffff);
    g.fillRect (0, 0, getWidth(), getHeight());
    g.setColor (0xff000000);
    
    // Paint the scroll bar and the title
    if (getScrollBar() != null)
      ah = getScrollBar().paintRows (g);
    else
      ah = 0;
    g.translate (0, ah);
    // bh accumulates the scroll bar row, the title height and 1 pixel for the rule: for example 12
    // + 20 + 1 gives 33, the y at which the overlay starts.
    bh = ah + title.paint (g);
    g.drawLine (0, title.getHeight(), getWidth(), title.getHeight());
    bh = bh + 1;
    g.translate (0, bh-ah);
    
    getWidth();
    getHeight();
    FrameSync.sync();
    g.translate (0, -scrollY);
    
    // Paint the overlay
    int h = paintOverlay (g) + bh;
    g.translate (0, scrollY);
    
    g.translate (0, -bh);
  }

  @Override
  public final void onKeyPress (int action)
  {
    onKey (action);
  }

  int computeDelta (int action, int current, int view)
  {
    Logger.log ("Not Implemented", this);
    return (0);
  }
  
  @Override
  public void onKey (int action)
  {
    try
    {
    	Tracer.getInstance ();
    	ConfigStore.write (null);
    	action = Panel.getGameAction (action);

    	if (action == 1 || action == 6)
    	{
    		// computeDelta receives the current top and bottom of the view; any exception goes to
    		// ConfigStore.report.
    		scrollY += computeDelta (action, scrollY, scrollY+viewHeight);
    		repaint();
    	}
    }
    catch (Exception e)
    {
      ConfigStore.report (e);
    }
  }
  
  @Override
  void layout ()
  {
    // Resets the scroll to the top before the panel layout, so a subclass layout that runs after
    // super.layout sees scrollY as 0.
    scrollY = 0;
    super.layout();
  }
  
  final void scrollBy (int sc)
  {
    scrollY += computeDelta (sc, scrollY, scrollY + viewHeight);
    repaint();
  }
  
  @Override
  void onLayoutDone()
  {
    super.onLayoutDone();
  }
}
