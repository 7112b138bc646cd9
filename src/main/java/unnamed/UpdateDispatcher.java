/*
 * Singleton dispatcher that calls onUpdate on each listener and never reads the event. Every
 * listener must implement UpdateListener, or the cast throws, and the null event the exit command
 * fires carries no data.
 */
package unnamed;

public final class UpdateDispatcher extends EventDispatcher
{
	private static final UpdateDispatcher instance = new UpdateDispatcher();
	
	private UpdateDispatcher()
	{}
	
	/* ------------------------------------------------------------------------------------- */

	public static UpdateDispatcher getInstance()
	{
		return instance;
	}
	
	/* ------------------------------------------------------------------------------------- */
	
	@Override
	protected final void notifyListener( InputEvent e, InputEventListener listener )
	{
		((UpdateListener) listener).onUpdate();
	}

}
