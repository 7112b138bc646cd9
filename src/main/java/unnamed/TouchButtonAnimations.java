package unnamed;

/**
 * Loads the nine touch-button images, each stored under its own resource path. These are the same
 * path strings the list factories pass to TextureManager.
 */
public class TouchButtonAnimations
extends AnimationManager
{

	/**
	 * Constructor.
	 */
	public TouchButtonAnimations()
	{

		super( "TouchButton Animations" );

	}



	/**
	 * Constructor.
	 * 
	 * @param string
	 *            the String
	 */
	public TouchButtonAnimations( final String string )
	{

		super( string );

	}



	@Override
	public void init( final int maxDimension )
	{

		this.loadSprites( DefaultImageLoader.getInstance(), maxDimension );

	}



	@Override
	protected void loadSprites( final ImageLoader info,
			final int maxDimension )
	{

		// Loads only once; while isLoaded is true, later calls do nothing.
		if ( !this.isLoaded() )
		{
			final ImageLoader loader = info;
			final String name = this.toString();
			final String message = name + " Loading: ";
			final ProgressScreen progress = ProgressScreen.getInstance();
			// Progress moves one step per image, from 0 to 8, each reported against the same 140.
			progress.setProgress( 140, message, 0 );
			final String option = "/touch_button_64_by_64.png";
			final Image image = loader.load( option );
			final SpriteFactory source = new SpriteFactory( image );
			// The key is the path string itself, so renaming a path here must be matched wherever
			// it is loaded.
			this.putAnimation( option, source );

			progress.setProgress( 140, message, 1 );
			final String optionEx = "/touch_button_generic_action_64_by_64.png";
			final Image imageEx = loader.load( optionEx );
			final SpriteFactory sourceEx = new SpriteFactory( imageEx );
			this.putAnimation( optionEx, sourceEx );

			progress.setProgress( 140, message, 2 );
			final String optionEx2 = "/touch_button_start_64_by_64.png";
			final Image imageEx2 = loader.load( optionEx2 );
			final SpriteFactory sourceEx2 = new SpriteFactory( imageEx2 );
			this.putAnimation( optionEx2, sourceEx2 );

			progress.setProgress( 140, message, 3 );
			final String optionEx3 = "/touch_button_up_arrow_64_by_64.png";
			final Image imageEx3 = loader.load( optionEx3 );
			final SpriteFactory sourceEx3 = new SpriteFactory( imageEx3 );
			this.putAnimation( optionEx3, sourceEx3 );

			progress.setProgress( 140, message, 4 );
			final String optionEx4 = "/touch_button_down_arrow_64_by_64.png";
			final Image imageEx4 = loader.load( optionEx4 );
			final SpriteFactory sourceEx4 = new SpriteFactory( imageEx4 );
			this.putAnimation( optionEx4, sourceEx4 );

			progress.setProgress( 140, message, 5 );
			final String optionEx5 = "/touch_button_turn_left_arrow_64_by_64.png";
			final Image imageEx5 = loader.load( optionEx5 );
			final SpriteFactory sourceEx5 = new SpriteFactory( imageEx5 );
			this.putAnimation( optionEx5, sourceEx5 );

			progress.setProgress( 140, message, 6 );
			final String optionEx6 = "/touch_button_turn_right_arrow_64_by_64.png";
			final Image imageEx6 = loader.load( optionEx6 );
			final SpriteFactory sourceEx6 = new SpriteFactory( imageEx6 );
			this.putAnimation( optionEx6, sourceEx6 );

			progress.setProgress( 140, message, 7 );
			final String optionEx7 = "/touch_button_strafe_left_arrow_64_by_64.png";
			final Image imageEx7 = loader.load( optionEx7 );
			final SpriteFactory sourceEx7 = new SpriteFactory( imageEx7 );
			this.putAnimation( optionEx7, sourceEx7 );

			progress.setProgress( 140, message, 8 );
			final String optionEx8 = "/touch_button_strafe_right_arrow_64_by_64.png";
			final Image imageEx8 = loader.load( optionEx8 );
			final SpriteFactory sourceEx8 = new SpriteFactory( imageEx8 );
			this.putAnimation( optionEx8, sourceEx8 );

			// Base initialisation runs after all nine animations are put, and only on the first
			// load.
			super.init( maxDimension );
		}

	}



	@Override
	public boolean isReady()
	{

		// Ready is the inverse of the settings support check.
		return !FeatureChecker.getInstance().isEnabled( AppConfig.getInstance().settings );
	}



	@Override
	public boolean isValidFrame( final int frameStart )
	{

		final ActionRegistry registry = ActionRegistry.getInstance();

		final int acceptableFrame = registry.touchAction.getId();

		// The frame equal to touchAction's value is always valid; any other frame defers to the
		// base check.
		return frameStart == acceptableFrame
				? true
				: super.isValidFrame( frameStart );
	}

}
