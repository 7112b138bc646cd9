package unnamed;

/**
 * TouchButton Renderer.
 * 
 * Draw a Button List for touch-screen devices.
 * 
 */
public final class TouchButtonRenderer
extends Renderable
{

	/** the list accessor */
	private final TouchButtonRegistry registry;

	protected final SpriteRenderer renderer;

	protected final Color spriteSheet;



	/**
	 * Constructor.
	 */
	public TouchButtonRenderer( final Color spriteSheetRef )
	{

		this.renderer = SpriteRenderer.getInstance();

		this.registry = TouchButtonRegistry.getInstance();

		this.spriteSheet = spriteSheetRef;
	}



	@Override
	public final void paint( final Graphics graphics )
	{

		final ObjectList list = this.registry.getCurrentList();

		// The floating sprites are drawn first, in this colour, so the buttons paint over them.
		this.renderer.draw( graphics, this.spriteSheet );

		// Draws from the last index to the first, so index 0 is painted last and ends up on top.
		for ( int i = list.size() - 1; i >= 0; --i )
		{
			final TouchButtonView button = (TouchButtonView)list.get( i );
			button.paint( graphics );
		}

	}
}
