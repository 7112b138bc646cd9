/*
 * An event that names the task channel it belongs to, so a listener can tell a start completion
 * from a load completion.
 */
package unnamed;

public final class TaskEvent extends InputEvent
{
	private TaskChannel queue;

	// Constructor
	public TaskEvent( Object source, TaskChannel queue )
	{
		super(source);
		
		this.queue = queue;
	}

	
	/* ------------------------------------------------------------------------------------- */

	public final TaskChannel getQueue()
	{
		return queue;
	}

}
