/*
 * Base for labelled form controls. It holds a label TextLayout, a priority-ordered list of Command
 * items, a selected item, the owning Panel and a SelectionListener. Changes to the items or the
 * selection ask the parent panel to repaint. notifyListener passes the control to the listener
 * only when both a selection and a listener exist. Detaching from a parent with setParent(null)
 * also deactivates the control.
 */
package unnamed;

import java.util.Vector;

public class Control
{
  Vector items;
  Command selected;
  Panel parent = null;
  TextLayout text;
  private boolean active = false;
  SelectionListener listener;
  
  Control (String label)
  {
    text = new TextLayout(label);
    items = new Vector();
  }
  
  private void notifyParent ()
  {
    if (parent != null)
      parent.repaint();
  }

  void invalidateParent ()
  {
    notifyParent();
  }
  
  public int computeScroll (int keyCode, int scroll, int constraint, boolean getOnly)
  {
    return (0);
  }
  
  public int paintTo (Graphics g)
  {
    Logger.log ("Not Implemented", this);
    return (-1);
  }

  /**
   * A null item throws NullPointerException, and an item already present is ignored. Otherwise the
   * item goes before the first item with a strictly higher priority, so equal priorities keep
   * their insertion order: adding priority 3 to [1,3,5] gives [1,3,3,5].
   */
  public void addItem (Command item)
  {
    if (item == null)
      throw (new NullPointerException());
    if (items.contains (item))
      return;

    // Keep the items ordered by priority
    boolean inserted = false;
    for (int i = 0; i < items.size(); ++i)
      if (item.priority < ((Command) items.elementAt (i)).priority)
      {
        items.insertElementAt (item, i);
        inserted = true;
        break;
      }

    if (inserted == false)
      items.addElement (item);            
    
    notifyParent();
  }

  public final void setParent (Panel parent)
  {
    this.parent = parent;
    if (parent == null)
      setActive (false);
  }
  
  public final String getText ()
  {
    return (text.getText());
  }
  
  public void setListener (SelectionListener listener)
  {
    this.listener = listener;
  }
  
  public void onEvent (int id)
  {
    
  }
  
  /**
   * An item that is not yet listed is added through addItem, which repaints. Null clears the
   * selection and also repaints.
   */
  public void select (Command item)
  {
    this.selected = item;
    if (item != null)
    {
      if (!items.contains (item))
        addItem (item);
      else
        notifyParent ();
    }
    else
      notifyParent();
  }
  
  void paintText (Graphics g)
  {
    text.paint (g);
  }
  
  public final boolean isActive()
  {
    return (active);
  }
  
  public void setActive (boolean active)
  {
    this.active = active;
  }
  
  public int getHeight()
  {
    return (text.getHeight());
  }

  public boolean canSelect ()
  {
    return (false);
  }
  
  /**
   * Returns true only when the listener was actually called.
   */
  public boolean notifyListener ()
  {
    if (selected != null && listener != null)
    {
      listener.handle (this);
      return (true);
    }
    
    return (false);
  }
}
