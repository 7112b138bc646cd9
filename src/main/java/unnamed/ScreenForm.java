/*
 * Form whose entries are each paired with a command, and whose commands must all be valid before
 * the form is confirmed. Key events arrive in consume and touch selections in onTouchCommand.
 * Confirming runs activate, which reports every invalid command. Only when none fails does
 * activate hand the owner its next state and remove the listener and the command registration. The
 * commands array is kept index-aligned with the entries.
 */
package unnamed;

public class ScreenForm extends ItemForm implements InputConsumer, ListenerOwner, TouchCommandTarget
{
	private final FormOverlay handler;
	private final Game owner;
	private final GameState model;
	private final QueuingKeyListener listener;
	private FormCommand[] items;
	
	public ScreenForm(Game owner, GameState model, String caption, FormEntry[] em, FormCommand[] items, FormOverlay handler)
	{
		// The session setup's left and right values become the text and background colours.
		super(caption, em, owner.getSessionSetup().getLeft(), owner.getSessionSetup().getRight());
	
		this.handler=handler;
		this.owner=owner;
		this.model=model;
		this.listener=new InputUpdater(this);
		this.items=items;
	}
	
	protected static boolean checkItem(FormCommand item)
	{
		if(!item.isValid())
		{
			ObjectList errors=item.getErrors();
			// Messages are sent from the last error to the first.
			for(int i=errors.size()-1; i>=0; i--)
			{
				String message=(String)errors.get(i);
				NotificationSender.getInstance().notifyStatus(message);
			}
			return false;
		}
		return true;
	}
	
	
	@Override
	public final int addItem(FormEntry e)
	{
		// Plain adds are refused so the commands array cannot fall out of step with the entries.
		String message="Warning: Can't add without a validator";
		Logger.log(message, this);
		return -1;
	}
	
	public final int addItem(FormEntry validator, FormCommand item)
	{
		// The array grows before the slot is needed: length 3 with 2 entries gives a 6-slot array,
		// and the 2 commands are copied over.
		if(getItemCount()+1>=items.length)
		{
			FormCommand[] temp=new FormCommand[getItemCount()+4];
			System.arraycopy(items, 0, temp, 0, getItemCount());
			items=temp;
		}
		items[getItemCount()]=item;
		return super.addItem(validator);
		
	}
	
	@Override
	public final QueuingKeyListener getListener()
  {
  return listener;
  }
	
	@Override
	public final void removeItem(int index)
	{
		// Shifts the later commands down one place so they stay aligned with the entries after
		// removal.
		System.arraycopy(items, index+1, items, index, getItemCount()-index-1);
		super.removeItem(index);
	}
	
	@Override
	public final void paint(Graphics g)
	{
		super.paint(g);
		handler.paint(g);
	}
	
	@Override
	public void consume(ObjectList events)
	{
		handler.reset();
		for(int i=0, l=events.size(); i<l; i++)
		{
			GameKeyEvent key=(GameKeyEvent)events.get(i);
			String keyString="Source ID: "+key.getRow();
			ConfigStore.write(null);
			int code=key.getColumn();
			switch(key.getRow())
			{
				case 2:
					// Row 2 only confirms, and only on column 48; every other row goes through key
					// handling.
					if(code==48)
					{
						activate();
					}
					break;
				
				default:
					KeyStates.getInstance();
					handleKey(code);
					// The focus, and with it the text cursor, follows the selection.
					FocusManager.getInstance().refresh(this);
					KeyBase ks=KeyTable.getInstance().getKey(code);
					if(KeyStates.isActive(ks))
					{
						String modifyString="Input: "+ks.toString();
						ConfigStore.write(null);
						activate();
					}
					break;
			}
		}
		events.clear();
	}
	
	@Override
	public final void onTouchCommand(TouchCommand command)
	{
		
		if(command.getType()==ActionTypes.getInstance().select)
		{
			int index=indexAt(command.getPoint());
			if(index>=0)
			{
				
				if(index!=getSelectedIndex())
				{
					// The old entry is deselected before the index changes, since afterwards it
					// can no longer be reached through getSelectedIndex.
					getItem(getSelectedIndex()).setSelected(false);
					setSelectedIndex(index);
				}
				Tracer.getInstance().getClass();
				String indexString="Index: "+index;
				ConfigStore.write(null);
				getItem(getSelectedIndex()).setSelected(true);
			}
		}
	}
	
	@Override
	public final void onEvent(InputEvent event)
	{
		String message="Use Custom onEvent Methods for needed optimization";
		Logger.log(message, this);
	}
	
	protected void activate()
	{
		// Warn for invalid selections
		boolean succeeded=true;
		// The loop does not stop at the first failure, so every invalid command reports its
		// errors.
		for(int index=items.length-1; index>=0; index--)
		{
			FormCommand item=items[index];
			// slots past the added items are empty
			if(item!=null && !checkItem(item))
			{
				succeeded=false;
			}
		}
		
		if(succeeded)
		{
			SoundPlayer.getInstance().play(Sounds.click());
			owner.setState(model);
			KeyEventBus.getInstance();
			KeyEventBus.unregister(this.listener);
			CommandQueue.getInstance().remove(this);
		}
	}
	
	protected final Game getOwner()
  {
  return owner;
  }
  
  protected final GameState getModel()
  {
  return model;
  }
	
	protected final FormCommand[] getItems()
	{
	return items;
	}
	
}
