/*
 * Turns screen touches into key press and key-up events for the on-screen buttons. A touch down
 * hit-tests the registry's current list, lets the releaser chosen at construction release held
 * buttons, then tracks the hit button and fires its key press. A touch up releases the remembered
 * pressed button or, failing that, whichever button lies under the point. Both handlers are
 * synchronized on this controller and share the tracker singleton and the pressedButton field.
 */
package unnamed;

public final class TouchButtonController
{

	private TouchButtonEntity	pressedButton;



	public TouchButtonController()
	{

		/*
		 * handle multiple buttons simultaneously
		 */
		if ( TouchScreenInfo.getInstance().isMultiTouch() )
		{
			// Chosen once here; later changes to the multi-touch flag do not affect this
			// controller.
			this.releaser = new ActiveButtonReleaser( this, this );
		}
		/*
		 * handle only one button at a time
		 */
		else
		{
			this.releaser = new ButtonReleaser( this, this );
		}

	}



	/**
	 * Release a button.
	 * 
	 * @param button
	 *            the button
	 */
	private void releaseButton( final TouchButtonEntity button )
	{

		// Releases tracked buttons through the releaser first, then dispatches this button's key up
		// and drops it from the tracker.
		this.releaser.releaseAll();
		final KeyUpDispatcher dispatcher = KeyUpDispatcher.getInstance();
		dispatcher.fireEvent( button.getEvent() );

		this.buttonTracker.remove( button );

	}



	public final synchronized boolean onTouchUp( final int x, final int y )
	{

		boolean result = false;

		final TouchButtonEntity buttonRef = this.pressedButton;
		// A touch up may land away from where the press began, so the remembered button is
		// released first, regardless of position.
		if ( this.buttonTracker.isTracked( buttonRef ) )
		{
			this.pressedButton = null;

			this.releaseButton( buttonRef );
			result = true;
		}
		else
		{
			final TouchButtonRegistry provider = TouchButtonRegistry.getInstance();

			final ObjectList list = provider.getCurrentList();

			for ( int i = list.size() - 1; i >= 0; i-- )
			{
				final TouchButtonView current = (TouchButtonView)list.get( i );

				final Rectangle rect = current.getRectangle();

				final Point orig = rect.getOrigin();
				if ( HitTester.contains(
					orig.getX(),
					orig.getY(),
					rect.getWidth(),
					rect.getHeight(),
					x,
					y ) )
				{
					final TouchButtonEntity button = current.getButton();
					this.releaseButton( button );
					result = true;
					break;
				}

			}
		}

		return result;
	}



	public final synchronized boolean onTouchDown( final int x, final int y )
	{

		boolean result = false;

		final TouchButtonRegistry provider = TouchButtonRegistry.getInstance();
		final ObjectList list = provider.getCurrentList();
		for ( int i = list.size() - 1; i >= 0; i-- )
		{
			final TouchButtonView current = (TouchButtonView)list.get( i );

			final Rectangle rect = current.getRectangle();
			final Point orig = rect.getOrigin();
			if ( HitTester.contains(
				orig.getX(),
				orig.getY(),
				rect.getWidth(),
				rect.getHeight(),
				x,
				y ) )
			{
				final TouchButtonEntity button = current.getButton();

				// A hit on a button that is already tracked fires nothing but still returns true,
				// so the touch counts as handled.
				if ( !this.buttonTracker.isTracked( button ) )
				{
					this.releaser.releaseAll();
					this.pressedButton = button;

					this.buttonTracker.track( button );

					final KeyPressDispatcher dispatcher = KeyPressDispatcher.getInstance();

					dispatcher.fireEvent( button.getEvent() );
				}
				result = true;
				break;
			}
		}

		return result;
	}

	/** the Button Tracker */
	final ButtonTracker	buttonTracker	= ButtonTracker.getInstance();

	/** the Button Releaser */
	private final ButtonReleaser				releaser;

}
