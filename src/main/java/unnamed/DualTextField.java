/*
 * Control that stacks a secondary text block under its label. Its height is the sum of the two
 * blocks. paintTo draws the second block shifted down by the label height and then undoes the
 * shift. computeScroll moves one line at a time and snaps to line boundaries.
 */
package unnamed;

public final class DualTextField extends Control
{
  TextLayout secondaryText;
  
  private DualTextField (String primText, String secondText)
  {
    super (primText);
    secondaryText = new TextLayout (secondText);
  }
  
  public DualTextField (String primText, String secondText, byte style)
  {
    this (primText, secondText);
  }
  
  /**
   * keyCode 1 scrolls up and 6 scrolls down; Integer.MAX_VALUE means no movement is possible in
   * that direction, and any other code gives 0. Going up snaps to the previous line boundary: with
   * a line height of 12, current 30 gives -6 and current 24 gives -12.
   */
  @Override
  public final int computeScroll (int keyCode, int current, int constraint, boolean getOnly)
  {
    int scroll = Integer.MAX_VALUE;
    TextFont font = TextFont.getDefault();
    
    if (keyCode == 1)
    {
      if (current > 0)
      {
        scroll = -font.getLineHeight();
        if (current % font.getLineHeight() != 0)    
          scroll = - (current % font.getLineHeight());
      }        
    }
    else if (keyCode == 6)
    {      
      // Going down moves one line, or only the hidden remainder when it is less than a line:
      // height 50 and constraint 45 give 5.
      if (constraint < getHeight())
      {
        scroll = font.getLineHeight();
        if (getHeight() - constraint < font.getLineHeight())
          scroll = getHeight() - constraint;
      }
    }
    else
      scroll = 0;
    
    return (scroll);
  }
  
  @Override
  public final int paintTo (Graphics g)
  {    
    super.paintText (g);
    
    g.translate (0, super.getHeight());
    secondaryText.paint (g);
    g.translate (0, -super.getHeight());
    
    return (getHeight());
  }
  
  @Override
  public final int getHeight()
  {
    return (super.getHeight() + secondaryText.getHeight());
  }
}
