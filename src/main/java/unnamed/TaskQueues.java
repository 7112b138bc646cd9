/*
 * Singleton with three distinct channels that task events carry and compare by reference; start
 * and load completions fire on startQueue and loadQueue.
 */
package unnamed;

public final class TaskQueues
{

	private static TaskQueues instance = new TaskQueues();

	public final TaskChannel startQueue;
	public final TaskChannel loadQueue;
	public final TaskChannel resourceQueue;
	
	// Constructor
	private TaskQueues()
	{
		this.startQueue = new TaskChannel();
		this.loadQueue = new TaskChannel();
		
		this.resourceQueue = new TaskChannel();
	}
	
	
	/* ------------------------------------------------------------------------------------- */

	public static TaskQueues getInstance()
	{
		return instance;
	}
}
