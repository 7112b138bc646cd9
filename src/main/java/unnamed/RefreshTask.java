/*
 * When run, flushes the buffered input of the target's key listener.
 */
package unnamed;

public final class RefreshTask extends NoOpTask
{
	private final ListenerOwner target;
	
	public RefreshTask(ListenerOwner target)
	{
	this.target=target;
	}
	
	@Override
	public final void run()
	{
	target.getListener().flushBuffer();
	}
	
}
