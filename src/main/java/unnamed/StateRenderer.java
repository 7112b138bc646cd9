/*
 * Delegates painting to one of three renderers chosen by a mode number. Until select or setCurrent
 * picks one, it paints through a null renderer. Subclasses can read the base renderer and install
 * any renderer directly.
 */
package unnamed;

public class StateRenderer extends ModeRenderer
{
	private final Renderable baseMode;
	private final Renderable fallback;
	private final Renderable secondMode;
	
	private Renderable current;
	
	// Constructor
	public StateRenderer( Renderable base, Renderable fallback, Renderable second )
	{
		this.baseMode = base;
		// Until the first select, paint does not draw the base mode.
		this.current = NullRenderer.getInstance();
		this.fallback = fallback;
		this.secondMode = second;
	}

	/* ------------------------------------------------------------------------------------- */

	protected final Renderable getBase()
	{
		return this.baseMode;
	}
	
	protected final void setCurrent( Renderable next )
	{
		this.current = next;
	}
	
	
	/* ------------------------------------------------------------------------------------- */
	
	// Picks the renderer for the given mode: 0 base, 1 second, otherwise fallback
	@Override
	public void select( int state )
	{
		// Any value other than 0 or 1, such as -1 or 2, picks the fallback.
		if( state == 0 )
		{
			this.current = this.baseMode;
		}
		else if( state == 1 )
		{
			this.current = this.secondMode;
		}
		else this.current = this.fallback;
	}
	
	/* ------------------------------------------------------------------------------------- */

	@Override
	public final void paint( Graphics g )
	{
		current.paint(g);
	}
	
	
}
