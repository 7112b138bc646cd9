/*
 * While the field is active, its EditBinding is attached to the device TextInput, so edits and
 * commits flow back through setCursor and setText. Deactivating detaches the binding and hides the
 * cursor. Only setText assigns value: it checks TextInput validity and maxLength, refreshes the
 * display layout and repaints the parent. paintTo draws the label, then a box below it holding the
 * display text inset by 3 pixels.
 */
package unnamed;

/**
 * Labelled text field edited through the device TextInput while active. value holds the text, and
 * display shows it, masked with '*' when flag 0x10000 is set.
 */
public final class PasswordField extends Control
{
  private String value;
  private int cursor;
  private boolean cursorVisible;
  private int flags;
  private int maxLength;
  private TextInputClient binding;
  TextLayout display;
  
  public PasswordField (String label, String initialText)
  {
    super (label);
    
    binding = new EditBinding (this);
    flags = 0;
    
    if (TextInput.isValid (value, flags) == false)
      setTextAtEnd ("");
    // initialText must pass TextInput.isValid with flags 0, else IllegalArgumentException.
    if (TextInput.isValid (initialText, flags) == false)
      throw (new IllegalArgumentException());
      
    // The same maxLength is handed to TextInput on each activation, so typed input and setText
    // share one limit.
    maxLength = 30;
    display = new TextLayout();
    
    if (initialText != null)
      setTextAtEnd (initialText);
    else
      setTextAtEnd ("");
    
    // The 8-pixel margin narrows the width that TextLayout wraps the display text to.
    display.setMargin (8);
  }
  
  private void setTextAtEnd (String txt)
  {
    setText (txt, txt.length());
  }
  
  /**
   * Scrolls by the whole distance rather than by lines. Up (1) returns to the top at once: current
   * 40 gives -40. Down (6) reveals all the remaining height: height 90 with constraint 60 gives
   * 30. Integer.MAX_VALUE means there is nothing to scroll, and other codes give 0.
   */
  @Override
  public final int computeScroll (int keyCode, int current, int constraint, boolean getOnly)
  {
    int scroll = Integer.MAX_VALUE;
    
    Tracer.getInstance();
    ConfigStore.write (null);
    if (keyCode == 1)
    {
      if (current > 0)
        scroll = -current;
    }
    else if (keyCode == 6)
    {      
      if (getHeight() > constraint)
        scroll = getHeight() - constraint;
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
    
    // The colour is saved first so that the inactive colour applies only to the box outline.
    int color = g.getColor ();
    if (super.isActive() == false)
      g.setColor (ColorPalette.getInstance().inactiveColor);
    // The box spans the parent's width minus 3 and is 4 pixels taller than the display text,
    // leaving room for the 3-pixel inset below.
    g.drawRect (1, 1, parent.getWidth() - 3, display.getHeight() + 4);
    if (super.isActive() == false)
      g.setColor (color);
    
    // Each translate is undone, so g returns to its starting origin for the caller.
    g.translate (3, 3);
    paintText (g);
    g.translate (-3, -3);
    
    g.translate (0, -super.getHeight());
    
    return (getHeight());
  }
  
  public final String getString ()
  {    
    return (value);
  }
  
  /**
   * Validation throws before any field changes, so rejected text, or text longer than maxLength,
   * leaves value, display and cursor untouched. Null is stored as empty text. The cursor position
   * is stored as given, and the caret stays hidden until an edit or activation shows it again.
   */
  final void setText (String text, int cursorPos)
  {
    if (TextInput.isValid (text, flags) == false)
      throw (new IllegalArgumentException());    
    
    if (text == null)
    {
      value = "";
      display.setText ("");
    }
    else
    {
      if (text.length() > maxLength)
        throw (new IllegalArgumentException());
      value = text;
      // Mask the displayed text
      if ((flags & 0x10000) != 0)
      {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < text.length(); ++i)
          sb.append ('*');
        display.setText (sb.toString());
      }
      else
        display.setText (text);
    }
    
    cursor = cursorPos;
    
    cursorVisible = false;
    
    invalidateParent ();
  }
  
  final void setCursor (int position)
  {
    cursor = position;
  }
  
  public final int getCursor ()
  {
    return (cursor);
  }
  
  final void setCursorVisible (boolean visible)
  {
    cursorVisible = visible;
  }
  
  @Override
  final void paintText (Graphics g)
  {
    display.paint (g);
    
    if (cursorVisible)
    {
      // The caret's x is the width of its line's text before the cursor, and its y is the number
      // of wrap breaks at or before the cursor times the line height.
      int x = display.measureUpTo (cursor);
      int y = display.getHeightUpTo (cursor);

      g.drawLine (x, y, x, y + TextFont.getDefault().getLineHeight());
    }
  }
  
  public final int getFlags ()
  {
    return (flags);
  }
  
  @Override
  public final void setActive (boolean active)
  {
    Tracer.getInstance ();
    ConfigStore.write (null);
    
    super.setActive (active);
    
    if (active)
    {
      // Attaching the binding routes the device TextInput's edits and commits to this field.
      TextInput edit = Device.getInstance ().getTextInput ();
      edit.attach (binding);
      edit.setMaxLength (maxLength);
      cursorVisible = true; // Make sure that the cursor is visible
    }
    else
    {
      Device.getInstance ().getTextInput ().detach (binding);
      cursorVisible = false;
    }
  }
  
  @Override
  public final boolean canSelect ()
  {
    return (true);
  }
  
  @Override
  public final int getHeight()
  {
    // Total height is the label height, the wrapped display height and 8 pixels of bottom space;
    // paintTo returns the same value.
    int padding_bottom = 8;
    return (super.getHeight() + display.getHeight() + padding_bottom);
  }
}
