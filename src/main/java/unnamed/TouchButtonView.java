package unnamed;

/**
 * A button placed on a cell grid. Its rectangle and draw origin are derived from the cell size,
 * the cell position and the borders.
 */
public class TouchButtonView
extends Renderable
{

	/** the button */
	private final TouchButtonEntity	button;

	/** the image drawn for the button */
	private final Drawable			texture;

	/** the cell size */
	protected final Rectangle		cellRect;

	/** the position on the cell table */
	protected final CellScale		cellScale;

	/** the x border */
	protected final int				xBorder;

	/** the y border */
	protected final int				yBorder;

	/** the x position */
	protected int					x;

	/** the y position */
	protected int					y;

	/** the rectangle */
	protected Rectangle				rectangle;



	/**
	 * Constructor.
	 * 
	 * Create a touch button.
	 * 
	 * @param buttonRef
	 *            the button
	 * @param texRef
	 *            the image
	 * @param cellRectRef
	 *            the cell size
	 * @param cellPositionRef
	 *            the cell position
	 * @param xBorderRef
	 *            the xBorder
	 * @param yBorderRef
	 *            the yBorder
	 */
	public TouchButtonView( final TouchButtonEntity buttonRef,
			final Drawable texRef,
			final Rectangle cellRectRef,
			final CellScale cellPositionRef,
			final int xBorderRef,
			final int yBorderRef )
	{

		super();

		this.button = buttonRef;
		this.texture = texRef;
		this.cellRect = cellRectRef;
		this.cellScale = cellPositionRef;
		this.xBorder = xBorderRef;
		this.yBorder = yBorderRef;

		// Must run after every field above is assigned, since it reads cellRect, cellScale and
		// both borders.
		this.updateRectangle();

		final String created = "Created: " + this.toString();
		ConfigStore.report( null );

	}



	protected void updateRectangle()
	{

		try
		{
			// Example: a cell max of 64 by 64, cell scale width 2 and height 1, and borders 4 and
			// 8 give an origin of (132, 72) and a rectangle of 64 by 64.
			final int xPos = this.cellRect.getMaxX() * this.cellScale.getColumn();
			final int yPos = this.cellRect.getMaxY() * this.cellScale.getRow();
			final Point orig = PointFactory.createPoint( xPos + this.xBorder,
				yPos + this.yBorder );

			final Rectangle rect = new Rectangle(
				orig,
				this.cellRect.getMaxX(),
				this.cellRect.getMaxY() );
			this.rectangle = rect;

			final Point rectOrig = rect.getOrigin();
			this.x = rectOrig.getX();
			this.y = rectOrig.getY();

		}
		catch ( final Exception e )
		{
			// If this fails during construction, rectangle stays null and x and y stay 0.
			ConfigStore.report( ExceptionInfo.create( "Exception", this, "updateRectangle", e ) );
		}

	}



	@Override
	public final void paint( final Graphics g )
	{

		// Draws at the origin stored by updateRectangle rather than recomputing it.
		this.texture.draw( g, this.x, this.y );

	}



	/**
	 * @return Returns the rectangle.
	 */
	public final Rectangle getRectangle()
	{

		return this.rectangle;
	}



	/**
	 * @return the button
	 */
	public final TouchButtonEntity getButton()
	{

		return this.button;
	}



	@Override
	public String toString()
	{

		return "TouchButton: " + this.rectangle + " CellPosition: " + this.cellScale + " xBorder: "
				+ this.xBorder + " yBorder: "
				+ this.yBorder;
	}

}
