/*
 * Single-touch release step: every tracked button gets a key-up event and is removed, so the next
 * press that TouchButtonController tracks is the only one held.
 */
package unnamed;

class ButtonReleaser
{
	/** the controller */
	final TouchButtonController	controller;

	/** the owner */
	protected final TouchButtonController	owner;



	/**
	 * Constructor.
	 * 
	 * @param controllerRef
	 *            the controller
	 */
	public ButtonReleaser( final TouchButtonController controllerRef,
			final TouchButtonController ownerRef )
	{

		this.controller = controllerRef;
		this.owner = ownerRef;

	}



	public void releaseAll()
	{

		// Backwards, because removeAt(i) shifts only later entries, and those have already been
		// handled.
		for ( int i = this.controller.buttonTracker.size() - 1; i >= 0; i-- )
		{
			final TouchButtonEntity button = this.controller.buttonTracker.get( i );

			final KeyUpDispatcher dispatcher = KeyUpDispatcher.getInstance();
			dispatcher.fireEvent( button.getEvent() );

			this.owner.buttonTracker.removeAt( i );
		}

	}
}
