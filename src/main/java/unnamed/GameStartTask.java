/*
 * Builds the start state in the background. It shows the progress screen through the owner's
 * command handler, installs the state from createStartState, announces completion on the start
 * queue and only then starts the game thread. Exceptions are only logged.
 */
package unnamed;

public final class GameStartTask implements Runnable
{
	private final GameApplication owner;
	private final TaskEvent event;

	public GameStartTask( GameApplication owner )
	{
		this.owner = owner;
		
		// The event's source is the application, not this task.
		this.event = new TaskEvent( this.owner, TaskQueues.getInstance().startQueue );
	}
	
	// Handles Game Initialization
	@Override
	public final void run()
	{		
		try
		{
			String status = "Start: " + "GameCanvasRunnableInterface";
			ConfigStore.log(null);
			
			owner.onCommand( Messages.getInstance().showCommand, ProgressScreen.getInstance() );
			
			owner.setState( owner.createStartState() );
			
			TaskEventBus.getInstance().fireEvent(this.event);
			
			owner.startThread();
			
			ConfigStore.log(null);
		}
		catch( Exception e )
		{
			ConfigStore.log(ExceptionInfo.format("Exception", this, "run", e));
		}
	}

}
