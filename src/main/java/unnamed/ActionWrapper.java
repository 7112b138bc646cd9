package unnamed;

/**
 * Lets a FormItem be handled as a Renderable; painting goes straight to the target.
 */
public final class ActionWrapper extends Renderable
{
	private final FormItem target;
	
	public ActionWrapper(FormItem target)
	{
	this.target=target;
	}
	
	public final FormItem getTarget()
	{
	return target;
	}
	
	@Override
	public final void paint(Graphics g)
	{
	target.paint(g);
	}
	
}
