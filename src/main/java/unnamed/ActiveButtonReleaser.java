/*
 * Multi-touch release step: of all tracked buttons, only the one ActiveButtonHolder reports as
 * active gets a key-up and leaves the tracker, so other held buttons stay pressed.
 */
package unnamed;

final class ActiveButtonReleaser
extends ButtonReleaser
{
	/**
	 * Constructor.
	 * 
	 * @param buttonControllerRef
	 *            the button controller
	 */
	public ActiveButtonReleaser( final TouchButtonController buttonControllerRef,
			final TouchButtonController ownerRef )
	{

		super( buttonControllerRef, ownerRef );

	}



	@Override
	public final void releaseAll()
	{

		final TouchButtonEntity active = ActiveButtonHolder.getInstance().getActive();

		// Walks backwards so removeAt(i) never shifts an index that is still to be visited.
		for ( int i = this.controller.buttonTracker.size() - 1; i >= 0; i-- )
		{
			final TouchButtonEntity button = this.controller.buttonTracker.get( i );

			if ( active == button )
			{

				final KeyUpDispatcher dispatcher = KeyUpDispatcher.getInstance();
				dispatcher.fireEvent( button.getEvent() );

				this.owner.buttonTracker.removeAt( i );
			}

		}

	}
}
