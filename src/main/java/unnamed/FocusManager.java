package unnamed;

/**
 * Keeps track of the form that has the keyboard: within it, only the selected row is focused.
 */
public final class FocusManager
{
	private static final FocusManager INSTANCE=new FocusManager();
	
	private ScreenForm current;
	
	public static FocusManager getInstance()
	{
	return INSTANCE;
	}
	
	/**
	 * Gives the keyboard to the form, in place of the one that had it.
	 */
	public final synchronized void attach(ScreenForm form)
	{
		ScreenForm previous=current;
		current=form;
		if(previous!=null && previous!=form)
		{
			refresh(previous);
		}
		refresh(form);
	}
	
	/**
	 * Moves the focus to the form's selected row after the selection changed. Every row of a form
	 * that does not have the keyboard loses the focus.
	 */
	public final synchronized void refresh(ScreenForm form)
	{
		int selected=form==current?form.getSelectedIndex():-1;
		for(int i=form.getItemCount()-1; i>=0; i--)
		{
			form.getItem(i).setFocused(i==selected);
		}
	}
}
