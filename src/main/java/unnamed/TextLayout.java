/*
 * Word-wrapped text block. lineBreaks holds ascending character offsets at which new lines start,
 * computed lazily; a lineCount of -1 marks the layout stale after setText or setMargin. The
 * measuring and paint methods rebuild the breaks on demand under the instance lock, using the
 * default font and the display width minus the margin. paint fills each line's background and then
 * draws its text, swapping the two colours when the block is highlighted.
 */
package unnamed;

final class TextLayout
{
  private String text;
  private int lineCount;
  private int lineBreaks[];
  private boolean highlighted;
  private int maxWidth; // Per line
  private int margin;
  
  public TextLayout ()
  {
    this (null);
  }
  
  public TextLayout (String text)
  {
    highlighted = false;
    lineBreaks = new int[4];
    maxWidth = -1;
    margin = 0;
    
    setText (text);
  }
  
  public void setText (String text)
  {
    synchronized (this)
    {
      this.text = text;
      // A value of -1 makes the next measuring or paint call rebuild the line breaks.
      lineCount = -1;
    }
  }
  
  public String getText()
  {
    return (text);
  }
  
  private void computeLines ()
  {
    // Null text leaves lineCount at -1, so each later call retries the layout, and getHeight
    // reports 0.
    if (text != null)
    {
      // The wrap width is read from the display at compute time, so it changes only when the
      // layout is next marked stale.
      maxWidth = Device.getInstance().getDisplay().getWidth() - margin;
            
      lineCount = 0;
      TextFont font = TextFont.getDefault();      
      int wc = 0;
      int prev = 0;
      
      for (int i = 0; i < text.length(); ++i)
      {
        if (text.charAt (i) == ' ')
          wc = i + 1;
        
        if (text.charAt (i) == '\n')
        {
          addLineBreak (i);          
          prev = i + 1;
          wc = 0;
        }
        else if (font.substringWidth (text, prev, i-prev+1) > maxWidth)
        {
          // Break after the last space, or before the current character
          if (wc != 0)
          {
            addLineBreak (wc);
            prev = wc;
          }
          else
          {
            addLineBreak (i);
            prev = i;
            wc = i;
          }
          i = wc;
          wc = 0;
        }
      }
    }
  }
  
  /**
   * Keeps the breaks sorted by inserting lbp at its ordered slot, growing the array by 4 when only
   * one free slot remains.
   */
  private void addLineBreak (int lbp)
  {
    int i;
    for (i = 0; i < lineCount; ++i)
      if (lbp < lineBreaks[i])
        break;
    
    if (lineCount + 1 == lineBreaks.length)
    {
      int sz[] = new int[lineBreaks.length + 4];
      System.arraycopy (lineBreaks, 0, sz, 0, lineCount);
      lineBreaks = sz;
    }
    
    System.arraycopy (lineBreaks, i, lineBreaks, i + 1, lineCount - i);
    lineBreaks[i] = lbp;
    ++lineCount;
  }
  
  public final int getHeight()
  {
    synchronized (this)
    {
      if (lineCount == -1)
        computeLines ();

      TextFont font = TextFont.getDefault();

      if (text == null)
        return (0);
      if (lineCount == 0)
        return (font.getLineHeight());

      // There is one line per break, plus a final line unless the text ends with a newline that is
      // itself the last break. So "ab\ncd" is 2 lines and "ab\n" is 1.
      int height = lineCount*font.getLineHeight();
      if (lineBreaks[lineCount-1] != text.length() - 1 ||
          text.charAt (text.length() - 1) != '\n')
        height += font.getLineHeight();

      return (height);
    }
  }
  
  public final int measureUpTo (int pos)
  {
    synchronized (this)
    {
      if (lineCount == -1)
        computeLines ();

      TextFont font = TextFont.getDefault();

      int prevLb = 0;
      int i = 0;
      // Finds the start of the line containing pos, so the width is measured from there: with
      // breaks [3], pos 5 measures characters 3 and 4.
      while (i < lineCount && pos >= lineBreaks[i])
      {
        prevLb = lineBreaks[i];
        ++i;
      }

      return (font.substringWidth (text, prevLb, pos - prevLb));
    }
  }
  
  public final int getHeightUpTo (int pos)
  {
    synchronized (this)
    {
      if (lineCount == -1)
        computeLines ();

      TextFont font = TextFont.getDefault();

      int height = 0;
      int i = 0;
      // Counts the breaks at or before pos at one line height each, giving the top of pos's line.
      while (i < lineCount && pos >= lineBreaks[i])
      {
        height += font.getLineHeight();
        ++i;
      }

      return (height);
    }
  }
  
  public final int paint (Graphics g)
  {
    int height = 0;
    
    if (text != null)
    {
      synchronized (this)
      {
        if (lineCount == -1)
          computeLines ();

        TextFont font = TextFont.getDefault();
        ColorPalette pal = ColorPalette.getInstance();

        height = 0;
        int prevLb = 0;
        for (int i = 0; i < lineCount; ++i)
        {
          if (highlighted)
            g.setColor (pal.textColor);
          else
            g.setColor (pal.backgroundColor);
          // A background strip maxWidth wide is filled before the text, covering whatever was
          // previously drawn on that line.
          g.fillRect (0, height, maxWidth, font.getLineHeight());
          if (highlighted)
            g.setColor (pal.backgroundColor);
          else
            g.setColor (pal.textColor);
          g.drawSubstring (text, prevLb, lineBreaks[i] - prevLb, 0, height);

          prevLb = lineBreaks[i];
          height += font.getLineHeight();
        }

        // Text after the last break forms the final line; it is skipped when the text ends exactly
        // at a break.
        if (prevLb != text.length())
        {
          if (highlighted)
            g.setColor (pal.textColor);
          else
            g.setColor (pal.backgroundColor);
          g.fillRect (0, height, maxWidth, font.getLineHeight());
          if (highlighted)
            g.setColor (pal.backgroundColor);
          else
            g.setColor (pal.textColor);
          g.drawSubstring (text, prevLb, text.length() - prevLb, 0, height);

          height += font.getLineHeight();
        }
      }
    }
    
    return (height);
  }
  
  public final void setHighlighted (boolean highlighted)
  {
    synchronized (this)
    {
      this.highlighted = highlighted;
    }
  }
  
  public final void setMargin (int margin)
  {
    synchronized (this)
    {
      this.margin = margin;
      // A new margin changes the wrap width, so the existing breaks are marked stale.
      lineCount = -1;
    }
  }  
}
