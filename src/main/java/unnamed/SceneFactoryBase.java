package unnamed;

/**
 * Makes the tanks of one game: the computer's, the local player's, and those of the other players
 * of an online game, each from the server's message that announced it.
 */
public abstract class SceneFactoryBase {

    protected abstract GridActor createArtyLevel();

    protected abstract GridActor createMegaLevel();

    protected abstract GridActor createSpecialTank();

    /**
     * Where a new tank may start.
     */
    protected abstract Point findSpawnPoint();

    public abstract PlayerActor createScreen(String playerName, NewPlayerMessage newPlayerMessage);
}
