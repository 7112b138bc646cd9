/*
 * Builds the on-screen button list for the arrow layout: six movement buttons, each drawn with its
 * own arrow image, plus an optional generic action button. Every button shares the layout's cell
 * rectangle and the same border width and height, and differs only in its config entry, cell
 * position and image. Any exception during construction is reported, and the whole list is
 * replaced by the empty-list provider's list, so callers never receive a partly filled one.
 */
package unnamed;

public final class ArrowTouchButtonList
extends TouchButtonListFactory
{

	public ArrowTouchButtonList()
	{

		super();

	}

	@Override
	public final ObjectList getList()
	{

		ObjectList result = null;

		try
		{
			ConfigStore.report( null );

			result = new ObjectList();

			final ButtonDimensions dimensions = new ButtonDimensions();

			final ButtonPositions positions = new ButtonPositions();

			final ButtonLayout layout = ButtonLayout.getInstance();

			final TouchButtonView up = new TouchButtonView(
				TouchButtonConfig.getInstance().upConfig,
				TextureManager.getInstance().load(
						"/touch_button_up_arrow_64_by_64.png" ).build(),
				layout.cellRect,
				positions.upPosition,
				dimensions.getWidth(),
				dimensions.getHeight() );

			final TouchButtonView down = new TouchButtonView(
				TouchButtonConfig.getInstance().downConfig,
				TextureManager.getInstance().load(
						"/touch_button_down_arrow_64_by_64.png" ).build(),
				layout.cellRect,
				positions.downPosition,
				dimensions.getWidth(),
				dimensions.getHeight() );

			final TouchButtonView left = new TouchButtonView(
				TouchButtonConfig.getInstance().turnLeftConfig,
				TextureManager.getInstance().load(
						"/touch_button_turn_left_arrow_64_by_64.png" ).build(),
				layout.cellRect,
				positions.leftPosition,
				dimensions.getWidth(),
				dimensions.getHeight() );

			final TouchButtonView right = new TouchButtonView(
				TouchButtonConfig.getInstance().turnRightConfig,
				TextureManager.getInstance().load(
						"/touch_button_turn_right_arrow_64_by_64.png" ).build(),
				layout.cellRect,
				positions.rightPosition,
				dimensions.getWidth(),
				dimensions.getHeight() );

			final TouchButtonView strafeLeft = new TouchButtonView(
				TouchButtonConfig.getInstance().strafeLeftConfig,
				TextureManager.getInstance().load(
						"/touch_button_strafe_left_arrow_64_by_64.png" ).build(),
				layout.cellRect,
				positions.strafeLeftPosition,
				dimensions.getWidth(),
				dimensions.getHeight() );

			final TouchButtonView strafeRight = new TouchButtonView(
				TouchButtonConfig.getInstance().strafeRightConfig,
				TextureManager.getInstance().load(
						"/touch_button_strafe_right_arrow_64_by_64.png" ).build(),
				layout.cellRect,
				positions.strafeRightPosition,
				dimensions.getWidth(),
				dimensions.getHeight() );

			// Insertion order matters: TouchButtonController hit-tests from the last entry back
			// and stops at the first hit, so later entries win where rectangles overlap.
			result.add( up );
			result.add( down );
			result.add( left );
			result.add( right );
			result.add( strafeLeft );
			result.add( strafeRight );

			// The generic button is appended last, and only when its position differs from the
			// none marker; it uses genericArrowConfig rather than genericConfig.
			if ( positions.genericPosition != ButtonIdConstants.getInstance().none )
			{
				result.add( new TouchButtonView(
					TouchButtonConfig.getInstance().genericArrowConfig,
					TextureManager.getInstance().load(
							"/touch_button_generic_action_64_by_64.png" ).build(),
					layout.cellRect,
					positions.genericPosition,
					dimensions.getWidth(),
					dimensions.getHeight() ) );
			}

		}
		catch ( final Exception e )
		{
			// The exception is not rethrown; this report is the only trace of the failure.
			ConfigStore.report( ExceptionInfo.create( "Exception", this, "getList", e ) );

			result = EmptyButtonListProvider.getInstance().getList();
		}

		return result;
	}

}
