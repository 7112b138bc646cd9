/*
 * Scrolling label row. paintRows draws the label at offset and repeats it every label width plus
 * DEFAULT_STEP pixels up to the current screen's width, then returns one line height. Drawing
 * locks on parentBar. minOffset records offset plus that spacing once the first copy has moved
 * fully past the left edge.
 */
package unnamed;

public final class ScrollBar
{
  int offset;
  int minOffset;
  ScrollBar parentBar;
  String label;

  static int DEFAULT_STEP = 10;
  static int MIN_STEP = 5;
  static int MAX_STEP = 250;
  
  static int getRowHeight ()
  {
    TextFont font = TextFont.getDefault();
    return (font.getLineHeight());
  }
  
  final int paintRows (Graphics g)
  {
    TextFont font = TextFont.getDefault();
    
    synchronized (parentBar)
    {
	    int w = font.stringWidth (label);
	    
      int dw = DEFAULT_STEP + w;
      
      g.drawString (label, offset, 0, 20);
      
      int x = offset+dw;
      
      BaseScreen dlg = DisplayManager.getInstance().getCurrent();
      
      // Repeat the label across the width of the panel
      while (x < dlg.getWidth())
      {
        g.drawString (label, x, 0, 20);
        x += dw;
      }
      
      if (offset + dw < 0)
        minOffset = offset + dw;
    }
    
    return (font.getLineHeight());
  }
}
