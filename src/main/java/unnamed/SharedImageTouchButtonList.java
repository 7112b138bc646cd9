/*
 * Assembles this layout's movement buttons from the layout's cell rectangle, the position table
 * and the button dimensions, then appends the generic button when one is placed. A single texture
 * load feeds all six movement views, which differ only in config entry and cell position. On any
 * exception the failure is reported, and the empty-list provider's list is returned instead of a
 * partial one.
 */
package unnamed;

/**
 * Same layout as the arrow list, but the six movement buttons all draw one shared Drawable; only
 * the generic button loads its own image.
 */
public final class SharedImageTouchButtonList
extends TouchButtonListFactory
{

	public SharedImageTouchButtonList()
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

			// Loaded once before any view is built, so all six views hold the same Drawable
			// reference; a failure here aborts the whole list.
			final Drawable touchButtons = TextureManager.getInstance().load("/touch_button_64_by_64.png").build();

			final ButtonLayout layout = ButtonLayout.getInstance();

			final TouchButtonView up = new TouchButtonView(
				TouchButtonConfig.getInstance().upConfig,
				touchButtons,
				layout.cellRect,
				positions.upPosition,
				dimensions.getWidth(),
				dimensions.getHeight() );

			final TouchButtonView down = new TouchButtonView(
				TouchButtonConfig.getInstance().downConfig,
				touchButtons,
				layout.cellRect,
				positions.downPosition,
				dimensions.getWidth(),
				dimensions.getHeight() );

			final TouchButtonView left = new TouchButtonView(
				TouchButtonConfig.getInstance().turnLeftConfig,
				touchButtons,
				layout.cellRect,
				positions.leftPosition,
				dimensions.getWidth(),
				dimensions.getHeight() );

			final TouchButtonView right = new TouchButtonView(
				TouchButtonConfig.getInstance().turnRightConfig,
				touchButtons,
				layout.cellRect,
				positions.rightPosition,
				dimensions.getWidth(),
				dimensions.getHeight() );

			final TouchButtonView strafeLeft = new TouchButtonView(
				TouchButtonConfig.getInstance().strafeLeftConfig,
				touchButtons,
				layout.cellRect,
				positions.strafeLeftPosition,
				dimensions.getWidth(),
				dimensions.getHeight() );

			final TouchButtonView strafeRight = new TouchButtonView(
				TouchButtonConfig.getInstance().strafeRightConfig,
				touchButtons,
				layout.cellRect,
				positions.strafeRightPosition,
				dimensions.getWidth(),
				dimensions.getHeight() );

			// Entries go in as up, down, left, right, strafeLeft, strafeRight; the controller
			// hit-tests from the end, so later entries take precedence where rectangles overlap.
			result.add( up );
			result.add( down );
			result.add( left );
			result.add( right );
			result.add( strafeLeft );
			result.add( strafeRight );

			// The generic button uses genericConfig here, unlike the arrow list's
			// genericArrowConfig.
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
			ConfigStore.report( ExceptionInfo.create( "Exception", this, "getList", e ) );

			result = EmptyButtonListProvider.getInstance().getList();
		}

		return result;
	}

}
