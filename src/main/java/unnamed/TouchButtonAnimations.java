/*
 * Animation manager for touch-button images: on first load it reads nine button images through an
 * ImageLoader, wraps each in a SpriteFactory and registers it under its resource path, advancing a
 * progress screen before each load, then runs the base initialisation. Several of these paths are
 * the same strings that the button list factories load through TextureManager. It also reports
 * readiness from a feature flag and accepts the touch action's id as a valid frame.
 */
package unnamed;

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

		// Init always loads through DefaultImageLoader; maxDimension is only forwarded to the base
		// init once loading is done.
		this.loadSprites( DefaultImageLoader.getInstance(), maxDimension );

	}



	@Override
	protected void loadSprites( final ImageLoader loader,
			final int maxDimension )
	{

		// Skips everything, including super.init, once isLoaded reports true.
		if ( !this.isLoaded() )
		{
			final String name = this.toString();
			final String message = name + " Loading: ";
			final ProgressScreen progress = ProgressScreen.getInstance();
			// Every step passes 140 as the first argument and the step index, 0 to 8, as the last,
			// with one call before each of the nine loads.
			progress.setProgress( 140, message, 0 );
			final String buttonPath = "/touch_button_64_by_64.png";
			final Image buttonImage = loader.load( buttonPath );
			final SpriteFactory buttonSprites = new SpriteFactory( buttonImage );
			// Animations are keyed by resource path, so a lookup must use exactly the same string.
			this.putAnimation( buttonPath, buttonSprites );

			progress.setProgress( 140, message, 1 );
			final String genericActionPath = "/touch_button_generic_action_64_by_64.png";
			final Image genericActionImage = loader.load( genericActionPath );
			final SpriteFactory genericActionSprites = new SpriteFactory( genericActionImage );
			this.putAnimation( genericActionPath, genericActionSprites );

			progress.setProgress( 140, message, 2 );
			final String startPath = "/touch_button_start_64_by_64.png";
			final Image startImage = loader.load( startPath );
			final SpriteFactory startSprites = new SpriteFactory( startImage );
			this.putAnimation( startPath, startSprites );

			progress.setProgress( 140, message, 3 );
			final String upArrowPath = "/touch_button_up_arrow_64_by_64.png";
			final Image upArrowImage = loader.load( upArrowPath );
			final SpriteFactory upArrowSprites = new SpriteFactory( upArrowImage );
			this.putAnimation( upArrowPath, upArrowSprites );

			progress.setProgress( 140, message, 4 );
			final String downArrowPath = "/touch_button_down_arrow_64_by_64.png";
			final Image downArrowImage = loader.load( downArrowPath );
			final SpriteFactory downArrowSprites = new SpriteFactory( downArrowImage );
			this.putAnimation( downArrowPath, downArrowSprites );

			progress.setProgress( 140, message, 5 );
			final String turnLeftArrowPath = "/touch_button_turn_left_arrow_64_by_64.png";
			final Image turnLeftArrowImage = loader.load( turnLeftArrowPath );
			final SpriteFactory turnLeftArrowSprites = new SpriteFactory( turnLeftArrowImage );
			this.putAnimation( turnLeftArrowPath, turnLeftArrowSprites );

			progress.setProgress( 140, message, 6 );
			final String turnRightArrowPath = "/touch_button_turn_right_arrow_64_by_64.png";
			final Image turnRightArrowImage = loader.load( turnRightArrowPath );
			final SpriteFactory turnRightArrowSprites = new SpriteFactory( turnRightArrowImage );
			this.putAnimation( turnRightArrowPath, turnRightArrowSprites );

			progress.setProgress( 140, message, 7 );
			final String strafeLeftArrowPath = "/touch_button_strafe_left_arrow_64_by_64.png";
			final Image strafeLeftArrowImage = loader.load( strafeLeftArrowPath );
			final SpriteFactory strafeLeftArrowSprites = new SpriteFactory( strafeLeftArrowImage );
			this.putAnimation( strafeLeftArrowPath, strafeLeftArrowSprites );

			progress.setProgress( 140, message, 8 );
			final String strafeRightArrowPath = "/touch_button_strafe_right_arrow_64_by_64.png";
			final Image strafeRightArrowImage = loader.load( strafeRightArrowPath );
			final SpriteFactory strafeRightArrowSprites = new SpriteFactory( strafeRightArrowImage );
			this.putAnimation( strafeRightArrowPath, strafeRightArrowSprites );

			// Base initialisation runs only after all nine images are registered; a loader
			// exception before this point leaves it unrun.
			super.init( maxDimension );
		}

	}



	@Override
	public boolean isReady()
	{

		// Ready only when the feature checked against the app settings is disabled.
		return !FeatureChecker.getInstance().isEnabled( AppConfig.getInstance().settings );
	}



	@Override
	public boolean isValidFrame( final int frameStart )
	{

		final ActionRegistry registry = ActionRegistry.getInstance();

		// Short-circuits to true for this one id; any other frame is left to the base class's
		// rule.
		final int acceptableFrame = registry.touchAction.getId();

		return frameStart == acceptableFrame
				? true
				: super.isValidFrame( frameStart );
	}

}
