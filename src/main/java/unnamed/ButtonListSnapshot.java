package unnamed;

/**
 * Button List And Action.
 * 
 * The active Button List, and a KeyInputEvent for that List.
 * 
 */
public final class ButtonListSnapshot
{
	/** the List */
	private ObjectList			buttons;

	/** the command */
	private KeyInputEvent	action;



	/**
	 * Constructor.
	 * 
	 * @param buttonsRef
	 * @param actionRef
	 */
	public ButtonListSnapshot( final ObjectList buttonsRef,
			final KeyInputEvent actionRef )
	{

		super();

		this.buttons = buttonsRef;
		this.action = actionRef;

	}



	/**
	 * @return the command
	 */
	public final KeyInputEvent getAction()
	{

		return this.action;
	}



	/**
	 * Determine if the current List matches the Button List used when the
	 * command was queued.
	 * 
	 * @param current
	 *            The current Button List
	 * 
	 * @return true if matches
	 */
	public final boolean matchesButtons( final ObjectList current )
	{

		// Matches only when both lists are the same size and hold the same objects at each index,
		// compared by reference. Two empty lists match, and current must be non-null.
		boolean result = false;

		final int currentSize = current.size();

		if ( this.buttons.size() == currentSize )
		{
			result = true;

			for ( int i = currentSize - 1; i >= 0; i-- )
			{
				if ( current.get( i ) != this.buttons.get( i ) )
				{
					result = false;
					break;
				}
			}
		}

		return result;
	}
}
