/*
 * Scrollable panel that wraps a type-3 ChoiceList, which it parents and activates, and delegates
 * index, insert and selection calls to it. Scrolling asks the list how far to move. layout keeps
 * the selected row in view, and paintOverlay paints the list below the title. Game action 8 fires
 * the list's selection listener and can also send the selected Command to the display.
 */
package unnamed;

public final class ListBox extends ScrollArea
{
  ChoiceList list;
  public static final Command EMPTY_ITEM;
  private Command selectedItem;
  private int selectedIndex;

  public ListBox (String title)
  {
    super (title);
    list = new ChoiceList (null, 3, false);
    list.setParent (this);
    list.setActive (true);
    selectedItem = EMPTY_ITEM;
    selectedIndex = -1;
  }

  public final int getCount ()
  {
    return (list.getSelectedIndex());
  }

  @Override
  final int computeDelta (int action, int current, int view)
  {
    int scroll = list.computeScroll (action, current, view, true);
    // The list returns Integer.MAX_VALUE when it cannot move; mapping that to 0 leaves scrollY
    // unchanged.
    return (scroll == Integer.MAX_VALUE ? 0 : scroll);
  }

  public final int indexOf (String name)
  {
    return (list.indexOf (name));
  }

  public final void setIndex (int index)
  {
    list.setIndex (index);
  }

  public final void insertItem (int index, String title, Image image)
  {
    list.insert (index, title, image);
  }

  @Override
  public final ScrollBar getScrollBar ()
  {
    return (super.getScrollBar());
  }

  public final int getIndex ()
  {
  	return (list.getIndex ());
  }

  public final void setSelected (int index)
  {
    list.setSelected (index, true);
  }

  @Override
  public final void setTitle (String title)
  {
    super.setTitle (title);
  }

  @Override
  public final void onKey (int action)
  {
    try
    {
      // The operands are evaluated in order, so the listener runs before the display and type
      // checks. If either of those checks fails after the listener ran, the key still falls
      // through to ScrollArea scrolling. Any exception is passed to ConfigStore.report.
      if (Panel.getGameAction (action) == 8 && list.notifyListener() && super.getDisplay() != null && list.type == 3)
        super.getDisplay().onCommand (selectedItem, this);
      else
        super.onKey (action);
    }
    catch (Exception e)
    {
      ConfigStore.report (e);
    }
  }

  @Override
  public final void setSelectedItem (Command item)
  {
    super.setSelectedItem (item);
  }
  
  @Override
  final void layout()
  {    
    super.layout();

    // Keep the selected row inside the visible area
    int selected = list.getSelectedIndex();
    int y1 = list.getRowY (selected);
    // With no selection (index -1), y2 equals y1, so only the top edge is considered.
    int y2 = selected >= 0 ? y1 + list.getRowHeight (selected) : y1;
    
    // Example: the row spans 100..120 and the view height is 50. A scrollY of 110 becomes 100, and
    // a scrollY of 40 becomes 70, so the row's bottom meets the view's bottom.
    if (scrollY > y1)
      scrollY = y1;
    else
      if (scrollY+viewHeight < y2)
        scrollY = y2-viewHeight;
  }
  
  @Override
  final int paintOverlay (Graphics g)
  {
    int result = list.paintTo (g);    
    return (result);
  }
  
  static
  {
    // EMPTY_ITEM is the initial selectedItem shared by every ListBox.
    EMPTY_ITEM = new Command ("", 1, 0);
  }
}
