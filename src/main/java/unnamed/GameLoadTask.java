/*
 * Replaces the game state in the background. It shows the progress screen, stops the running
 * thread, builds a new state, applies the saved settings to it, starts a new thread and then
 * announces completion on the load queue. Any exception is only logged.
 */
package unnamed;

import java.util.Hashtable;

public final class GameLoadTask implements Runnable
{
	private final GameApplication owner;
	private final Hashtable params;
	
	private final TaskEvent event;

	public GameLoadTask( GameApplication owner, Hashtable params )
	{
		this.owner = owner;
		this.params = params;
		
		this.event = new TaskEvent( this, TaskQueues.getInstance().loadQueue );
	}
	
	/* ------------------------------------------------------------------------------------- */	
	
	@Override
	public final void run()
	{
		try
		{
			ConfigStore.log(null);
			
			owner.onCommand( Messages.getInstance().showCommand, ProgressScreen.getInstance() );
			
			// The old thread is joined here, before setState replaces the state that thread runs.
			owner.stopThread();
			
			owner.setState( owner.createCurrentState() );
			
			// Copy content
			owner.getController().applySettings(this.params);
			
			owner.startThread();
			
			TaskEventBus.getInstance().fireEvent(this.event);
			
			ConfigStore.log(null);
		}
		catch( Exception e )
		{
			ConfigStore.log(ExceptionInfo.format("Exception", this, "run", e));
		}
	}

}
