/*
 * Produces the touch-button list for this layout: eight PositionedTouchButton entries built from
 * the shared cell rectangle, the position table and the button dimensions, followed by an optional
 * generic button built as a plain TouchButtonView. turnLeftConfig goes to the down, upLeft, up and
 * downLeft cells, and turnRightConfig to the right, left, strafeRight and strafeLeft cells. A
 * failure anywhere, including any texture load, is reported and answered with the empty-list
 * provider's list, never a partial one.
 */
package unnamed;

/**
 * Same eight placements and configs as the strafe layout. The difference is that the entry at
 * downPosition and the entry at rightPosition each load their own turn-arrow image, while the
 * other six share one Drawable.
 */
public final class TurnStrafeTouchButtonList
extends TouchButtonListFactory
{

	public TurnStrafeTouchButtonList()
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

			// Shared by six of the eight views; loaded once, so those views hold the same Drawable
			// reference.
			final Drawable touchButtons = TextureManager.getInstance().load("/touch_button_64_by_64.png").build();

			final PositionedTouchButton up = new PositionedTouchButton(
				TouchButtonConfig.getInstance().turnLeftConfig,
				TextureManager.getInstance().load(
						"/touch_button_turn_left_arrow_64_by_64.png" ).build(),
				layout.cellRect,
				positions.downPosition,
				dimensions.getWidth(),
				dimensions.getHeight() );

			final PositionedTouchButton upLeft = new PositionedTouchButton(
				TouchButtonConfig.getInstance().turnLeftConfig,
				touchButtons,
				layout.cellRect,
				positions.upLeftPosition,
				dimensions.getWidth(),
				dimensions.getHeight() );

			final PositionedTouchButton upRight = new PositionedTouchButton(
				TouchButtonConfig.getInstance().turnLeftConfig,
				touchButtons,
				layout.cellRect,
				positions.upPosition,
				dimensions.getWidth(),
				dimensions.getHeight() );

			final PositionedTouchButton down = new PositionedTouchButton(
				TouchButtonConfig.getInstance().turnLeftConfig,
				touchButtons,
				layout.cellRect,
				positions.downLeftPosition,
				dimensions.getWidth(),
				dimensions.getHeight() );

			final PositionedTouchButton left = new PositionedTouchButton(
				TouchButtonConfig.getInstance().turnRightConfig,
				TextureManager.getInstance().load(
						"/touch_button_turn_right_arrow_64_by_64.png" ).build(),
				layout.cellRect,
				positions.rightPosition,
				dimensions.getWidth(),
				dimensions.getHeight() );

			final PositionedTouchButton right = new PositionedTouchButton(
				TouchButtonConfig.getInstance().turnRightConfig,
				touchButtons,
				layout.cellRect,
				positions.leftPosition,
				dimensions.getWidth(),
				dimensions.getHeight() );

			final PositionedTouchButton strafeLeft = new PositionedTouchButton(
				TouchButtonConfig.getInstance().turnRightConfig,
				touchButtons,
				layout.cellRect,
				positions.strafeRightPosition,
				dimensions.getWidth(),
				dimensions.getHeight() );

			final PositionedTouchButton strafeRight = new PositionedTouchButton(
				TouchButtonConfig.getInstance().turnRightConfig,
				touchButtons,
				layout.cellRect,
				positions.strafeLeftPosition,
				dimensions.getWidth(),
				dimensions.getHeight() );

			// Insertion order is the reverse of touch priority: the controller scans from the last
			// entry and stops at the first hit, so where rectangles overlap, later entries win.
			result.add( up );
			result.add( upLeft );
			result.add( upRight );
			result.add( down );
			result.add( left );
			result.add( right );
			result.add( strafeLeft );
			result.add( strafeRight );

			// The generic button uses genericConfig and is appended last, only when its position
			// differs from the none marker.
			if ( positions.genericPosition != ButtonIdConstants.getInstance().none )
			{
				result.add( new TouchButtonView(
					TouchButtonConfig.getInstance().genericConfig,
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
			// Reported here and swallowed; the caller receives the fallback list.
			ConfigStore.report( ExceptionInfo.create( "Exception", this, "getList", e ) );

			result = EmptyButtonListProvider.getInstance().getList();
		}

		return result;
	}

}
