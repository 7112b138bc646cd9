/*
 * Builds the game controller on the shared factory and rules, with the UI area colour, starting
 * from the given screen.
 */
package unnamed;

public final class GameControllerSetup extends GameControllerBase {

	public GameControllerSetup(Renderable startingScreen) {

		super(new ControllerState(ControllerFactory.getInstance(), startingScreen), ControllerFactory.getInstance(),
				RulesProvider.getInstance(), ColorPalette.getInstance().uiArea);
	}
}
