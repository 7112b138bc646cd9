package unnamed;

/**
 * A game that hosts the online menus. Setting its state hands the new state to its StateHandler,
 * and the forms take their colours from its session setup.
 */
public interface Game extends GameStateHolder
{
	StateHandler getStateHandler();
	
	SessionSetup getSessionSetup();
}
