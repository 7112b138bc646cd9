package unnamed;

import android.view.KeyEvent;

/**
 * An editable row: its label followed by the text, as its FieldLayout shows it, and a cursor while
 * it has the focus. Typed keys are Android key codes; the layout decides which characters are
 * taken, and the text never grows past maxLength.
 */
public class TextField extends FormEntry
{
	// The screen or game the field belongs to; a screen is repainted after each edit.
	private final Object owner;
	private final FieldLayout layout;
	private final int maxLength;
	private String text;
	
	public TextField(Object owner, FieldLayout layout, String label, String text, int maxLength, Color foreground, Color background)
	{
		super(label, foreground, background);
		this.owner=owner;
		this.layout=layout;
		this.maxLength=maxLength;
		setText(text);
	}
	
	public final String getText()
	{
	return text;
	}
	
	/**
	 * Null gives empty text; longer text is cut to maxLength.
	 */
	public final void setText(String text)
	{
		if(text==null)
		{
			text="";
		}
		this.text=text.length()>maxLength?text.substring(0, maxLength):text;
		changed();
	}
	
	/**
	 * True when the layout takes every character of the text. Typed text always passes; text set
	 * from elsewhere may not.
	 */
	public final boolean isAccepted()
	{
		for(int i=text.length()-1; i>=0; i--)
		{
			if(!layout.accepts(text.charAt(i)))
			{
				return false;
			}
		}
		return true;
	}
	
	/**
	 * Delete removes the last character. A letter, digit, space, '.', '-' or '@' key adds its
	 * character when the layout takes it and there is room. Other keys are ignored.
	 */
	public final void handleKey(int keyCode)
	{
		if(keyCode==KeyEvent.KEYCODE_DEL)
		{
			if(text.length()>0)
			{
				text=text.substring(0, text.length()-1);
				changed();
			}
			return;
		}
		char c=toChar(keyCode);
		if(c!=0 && layout.accepts(c) && text.length()<maxLength)
		{
			text=text+c;
			changed();
		}
	}
	
	private static char toChar(int keyCode)
	{
		if(keyCode>=KeyEvent.KEYCODE_0 && keyCode<=KeyEvent.KEYCODE_9)
		{
			return (char)('0'+keyCode-KeyEvent.KEYCODE_0);
		}
		if(keyCode>=KeyEvent.KEYCODE_A && keyCode<=KeyEvent.KEYCODE_Z)
		{
			return (char)('a'+keyCode-KeyEvent.KEYCODE_A);
		}
		switch(keyCode)
		{
			case KeyEvent.KEYCODE_SPACE:
				return ' ';
			case KeyEvent.KEYCODE_PERIOD:
				return '.';
			case KeyEvent.KEYCODE_MINUS:
				return '-';
			case KeyEvent.KEYCODE_AT:
				return '@';
			default:
				return 0;
		}
	}
	
	private void changed()
	{
		if(owner instanceof BaseScreen)
		{
			((BaseScreen)owner).repaint();
		}
	}
	
	@Override
	protected final String getDisplayText()
	{
	return label+layout.display(text)+(isFocused()?"_":"");
	}
}
