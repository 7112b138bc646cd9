/*
 * Process-wide record of the device's touch capabilities, held in one eagerly created instance. It
 * starts as a touch screen without multi-touch; distinct multi-touch defaults to false and the
 * screen type to null until setters change them.
 */
package unnamed;

public final class TouchScreenInfo
{

	private static final TouchScreenInfo	instance	= new TouchScreenInfo();

	/** multi-touch */
	private boolean								multiTouch;

	/** TouchScreenType */
	private TouchScreenType						touchScreenType;

	/** distinct multi-touch */
	private boolean								distinctMultiTouch;

	/** touch-screen */
	private boolean								touchScreen;



	/**
	 * Constructor.
	 * 
	 * Set default values.
	 */
	private TouchScreenInfo()
	{

		try
		{
			this.touchScreen = true;

			this.multiTouch = false;

		}
		catch ( final Exception e )
		{
			ConfigStore.report( ExceptionInfo.create(
				"Exception",
				instance,
				"getInstance",
				e ) );
		}

	}



	public final static TouchScreenInfo getInstance()
	{

		return instance;
	}



	public final void setTouchScreenType( final TouchScreenType touchScreenTypeRef )
	{

		this.touchScreenType = touchScreenTypeRef;
	}



	/**
	 * TouchButtonController reads this flag only in its constructor, so it must be set before a
	 * controller is built in order to select the multi-touch releaser.
	 */
	public final void setMultiTouch( final boolean multiTouchRef )
	{

		this.multiTouch = multiTouchRef;
	}



	public final void setTouchScreen( final boolean touchScreenRef )
	{

		this.touchScreen = touchScreenRef;
	}



	public final boolean isMultiTouch()
	{

		return this.multiTouch;
	}



	public final void setDistinctMultiTouch( final boolean distinctMultiTouchRef )
	{

		this.distinctMultiTouch = distinctMultiTouchRef;
	}



	public final boolean isTouchScreen()
	{

		return this.touchScreen;
	}



	public final TouchScreenType getTouchScreenType()
	{

		return this.touchScreenType;
	}



	@Override
	public final String toString()
	{

		// Used for logging; a null screen type prints as null.
		return "TouchScreen: " + this.touchScreen + " MultiTouch: " + this.multiTouch
				+ " Distinct MultiTouch: "
				+ this.distinctMultiTouch
				+ " TouchScreenType: "
				+ this.touchScreenType;
	}

}
