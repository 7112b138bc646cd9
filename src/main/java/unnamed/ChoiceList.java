package unnamed;

import java.util.Vector;

/**
 * The rows of a list, like a J2ME ChoiceGroup: one text, with an optional image on its left, per
 * row. One row has the focus, and one is selected; type 3 (IMPLICIT) selects the focused row.
 */
final class ChoiceList extends Control
{
  final int type;
  private final Vector rows;
  private final Vector images;
  private int index;
  private int selectedIndex;

  /**
   * wrap is J2ME's fit policy. Rows always wrap to the display width, so it is not kept.
   */
  ChoiceList (String label, int type, boolean wrap)
  {
    super (label);
    this.type = type;
    rows = new Vector();
    images = new Vector();
    // -1: no row yet
    index = -1;
    selectedIndex = -1;
  }

  /**
   * Rows at and after the index move down one. The first row of a list takes the focus, and is
   * selected unless the list is of type 2 (MULTIPLE).
   */
  public final void insert (int at, String text, Image image)
  {
    TextLayout row = new TextLayout (text);
    if (image != null)
      row.setMargin (image.getWidth());
    rows.insertElementAt (row, at);
    images.insertElementAt (image, at);
    if (index >= at)
      ++index;
    if (selectedIndex >= at)
      ++selectedIndex;
    if (rows.size() == 1)
      setIndex (0);
    invalidateParent ();
  }

  public final int indexOf (String text)
  {
    for (int i = 0; i < rows.size(); ++i)
      if (text.equals (((TextLayout) rows.elementAt (i)).getText()))
        return (i);
    return (-1);
  }

  public final void setIndex (int at)
  {
    if (index >= 0 && index < rows.size())
      ((TextLayout) rows.elementAt (index)).setHighlighted (false);
    index = at;
    ((TextLayout) rows.elementAt (at)).setHighlighted (true);
    if (type != 2)
      selectedIndex = at;
    invalidateParent ();
  }

  public final int getIndex ()
  {
    return (index);
  }

  public final int getSelectedIndex ()
  {
    return (selectedIndex);
  }

  public final void setSelected (int at, boolean selected)
  {
    if (selected)
      selectedIndex = at;
    else if (selectedIndex == at)
      selectedIndex = -1;
    invalidateParent ();
  }

  /**
   * Top of the row below the label. A negative index gives the top of the first row.
   */
  public final int getRowY (int at)
  {
    int y = super.getHeight();
    for (int i = 0; i < at && i < rows.size(); ++i)
      y += getRowHeight (i);
    return (y);
  }

  public final int getRowHeight (int at)
  {
    int height = ((TextLayout) rows.elementAt (at)).getHeight();
    Image image = (Image) images.elementAt (at);
    if (image != null && image.getHeight() > height)
      height = image.getHeight();
    return (height);
  }

  /**
   * Up (1) and down (6) step to the next row. With getOnly the list is its panel's only control
   * and the step moves its focus. The result is how far to scroll so that row shows between
   * current and constraint, 0 when it shows already, or Integer.MAX_VALUE past the first or last
   * row. Other keys give 0.
   */
  @Override
  public final int computeScroll (int keyCode, int current, int constraint, boolean getOnly)
  {
    int target;
    if (keyCode == 1)
      target = index - 1;
    else if (keyCode == 6)
      target = index + 1;
    else
      return (0);

    if (target < 0 || target >= rows.size())
      return (Integer.MAX_VALUE);
    if (getOnly)
      setIndex (target);

    int top = getRowY (target);
    int bottom = top + getRowHeight (target);
    if (top < current)
      return (top - current);
    if (bottom > constraint)
      return (bottom - constraint);
    return (0);
  }

  /**
   * The label, then each row with its image on the left; the focused row is highlighted.
   */
  @Override
  public final int paintTo (Graphics g)
  {
    paintText (g);
    int y = super.getHeight();
    for (int i = 0; i < rows.size(); ++i)
    {
      Image image = (Image) images.elementAt (i);
      int x = 0;
      if (image != null)
      {
        g.drawImage (image, 0, y, 0);
        x = image.getWidth();
      }
      g.translate (x, y);
      ((TextLayout) rows.elementAt (i)).paint (g);
      g.translate (-x, -y);
      y += getRowHeight (i);
    }
    return (y);
  }

  @Override
  public final int getHeight ()
  {
    return (getRowY (rows.size()));
  }

  @Override
  public final boolean canSelect ()
  {
    return (true);
  }
}
