package unnamed;

/**
 * Reacts to the state changes of one game: the game calls onStateChanged with each new state, and
 * onActivate when it comes back to the front.
 */
public abstract class StateHandler
{
	protected final Game game;
	
	protected StateHandler(Game game)
	{
	this.game=game;
	}
	
	public final Game getGame()
	{
	return game;
	}
	
	/**
	 * Nothing to restore here; handlers that keep screens refresh them.
	 */
	public void onActivate()
	{
	}
	
	public abstract void onStateChanged(GameState state);
}
