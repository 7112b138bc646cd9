/*
 * Singleton dispatcher for task events. It hands each event to its listener as a TaskListener, so
 * every listener registered here must be a TaskListener and every event must be a TaskEvent, or
 * the casts throw.
 */
package unnamed;

public final class TaskEventBus extends EventDispatcher
{
	private static final TaskEventBus instance = new TaskEventBus();
	
	// private Constructor
	private TaskEventBus()
	{}

	
	/* ------------------------------------------------------------------------------------- */

	public static TaskEventBus getInstance()
	{
		return instance;
	}
	
	/* ------------------------------------------------------------------------------------- */
	
	@Override
	protected final void notifyListener( InputEvent e, InputEventListener listener )
	{
		((TaskListener) listener).onEvent( (TaskEvent)e );
	}


}
