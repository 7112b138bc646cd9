package unnamed;

/**
 * A touch button whose rows count up from the bottom edge of the screen, so the grid's last row
 * sits on that edge instead of being centred in the height left over.
 */
public final class PositionedTouchButton
extends TouchButtonView
{
	public PositionedTouchButton( final TouchButtonEntity buttonRef,
			final Drawable texRef,
			final Rectangle cellRectRef,
			final CellScale cellPositionRef,
			final int xBorderRef,
			final int yBorderRef )
	{
		super( buttonRef, texRef, cellRectRef, cellPositionRef, xBorderRef, yBorderRef );
	}

	@Override
	protected final void updateRectangle()
	{
		try
		{
			final int cellWidth = this.cellRect.getMaxX();
			final int cellHeight = this.cellRect.getMaxY();
			final int screenHeight = ScreenInfo.getInstance().getHeight();
			final int rows = screenHeight / cellHeight;

			final Point orig = PointFactory.createPoint(
				cellWidth * this.cellScale.getColumn() + this.xBorder,
				screenHeight - ( rows - this.cellScale.getRow() ) * cellHeight );
			this.rectangle = new Rectangle( orig, cellWidth, cellHeight );
			this.x = orig.getX();
			this.y = orig.getY();
		}
		catch ( final Exception e )
		{
			ConfigStore.report( ExceptionInfo.create( "Exception", this, "updateRectangle", e ) );
		}
	}
}
