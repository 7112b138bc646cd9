package unnamed;

import android.view.KeyEvent;

/**
 * A titled list of rows with one selected row, like a J2ME Form. It draws as TextFormElement does:
 * the title, a rule, then the rows in a column with the selected one highlighted.
 */
public class ItemForm extends TextFormElement
{
	// TextFormElement.paint starts the content this far below the title: a 4 px bar and a 1 px rule.
	private static final int RULE_SPACE=5;
	// Left margin of the rows, and the gap between two rows.
	private static final int MARGIN=2;
	
	private final ObjectList items=new ObjectList();
	private int selectedIndex;
	
	public ItemForm(String caption, FormEntry[] items, Color text, Color background)
	{
		super(caption, text, background);
		for(int i=0; i<items.length; i++)
		{
			this.items.add(items[i]);
		}
	}
	
	public final int getItemCount()
	{
	return items.size();
	}
	
	public final FormEntry getItem(int index)
	{
	return (FormEntry)items.get(index);
	}
	
	/**
	 * Appends the row and returns its index.
	 */
	public int addItem(FormEntry item)
	{
		synchronized(items)
		{
			items.add(item);
			return items.size()-1;
		}
	}
	
	/**
	 * A selection past the new end moves to the last row.
	 */
	public void removeItem(int index)
	{
		items.removeAt(index);
		if(selectedIndex>=items.size() && selectedIndex>0)
		{
			selectedIndex=items.size()-1;
		}
	}
	
	public void clearItems()
	{
		items.clear();
		selectedIndex=0;
	}
	
	public final int getSelectedIndex()
	{
	return selectedIndex;
	}
	
	public final void setSelectedIndex(int index)
	{
	selectedIndex=index;
	}
	
	/**
	 * The form's key handling; subclasses add their own keys. Besides the game actions of
	 * moveSelection, the input forms get Android key codes (KeyPressHandler): the arrows move the
	 * selection, a selected text field takes the typed keys, and space toggles a selected check
	 * box.
	 */
	public void handleKey(int keyCode)
	{
		if(keyCode==KeyEvent.KEYCODE_DPAD_UP || keyCode==KeyEvent.KEYCODE_DPAD_DOWN)
		{
			moveSelection(keyCode==KeyEvent.KEYCODE_DPAD_UP?1:6);
			return;
		}
		moveSelection(keyCode);
		FormEntry row=getItemCount()>selectedIndex?getItem(selectedIndex):null;
		if(row instanceof TextField)
		{
			((TextField)row).handleKey(keyCode);
		}
		else if(row instanceof CheckBox && keyCode==KeyEvent.KEYCODE_SPACE)
		{
			((CheckBox)row).setChecked(!((CheckBox)row).isChecked());
		}
	}
	
	/**
	 * Game action 1 (up) selects the row above and 6 (down) the row below, stopping at the first
	 * and last rows. Other keys are ignored.
	 */
	public final void moveSelection(int keyCode)
	{
		int count=getItemCount();
		if(count==0 || (keyCode!=1 && keyCode!=6))
		{
			return;
		}
		int next=keyCode==1?selectedIndex-1:selectedIndex+1;
		if(next<0)
		{
			next=0;
		}
		else if(next>=count)
		{
			next=count-1;
		}
		if(next!=selectedIndex)
		{
			if(selectedIndex<count)
			{
				getItem(selectedIndex).setSelected(false);
			}
			selectedIndex=next;
			getItem(next).setSelected(true);
		}
	}
	
	/**
	 * The index of the row drawn at the point, in the form's own coordinates, or -1 if none is.
	 */
	public final int indexAt(Point point)
	{
		int y=header.getHeight()+RULE_SPACE;
		Object[] rows=items.toArray();
		for(int i=0; i<rows.length; i++)
		{
			int height=((FormEntry)rows[i]).getHeight();
			if(point.getY()>=y && point.getY()<y+height)
			{
				return i;
			}
			y+=height+MARGIN;
		}
		return -1;
	}
	
	public int getWidth()
	{
	return getPreferredWidth();
	}
	
	/**
	 * Draws the rows from the top down and returns the height they take.
	 */
	@Override
	int layoutItems(Graphics g)
	{
		int y=0;
		Object[] rows=items.toArray();
		for(int i=0; i<rows.length; i++)
		{
			FormEntry row=(FormEntry)rows[i];
			if(i==selectedIndex)
			{
				row.paintSelected(g, MARGIN, y);
			}
			else
			{
				row.paintNormal(g, MARGIN, y);
			}
			y+=row.getHeight()+MARGIN;
		}
		return y;
	}
}
