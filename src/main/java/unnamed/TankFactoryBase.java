package unnamed;

/**
 * Makes the tanks of one game: the computer's, the local player's, and those of the other players
 * of an online game, each from the server's message that announced it.
 */
public abstract class TankFactoryBase {

    protected abstract GridActor createDemoTank();

    protected abstract GridActor createEnemyTank();

    protected abstract GridActor createSpecialTank();

    /**
     * Where a new tank may start.
     */
    protected abstract Point findSpawnPoint();

    public abstract PlayerActor createScreen(String playerName, NewPlayerMessage newPlayerMessage);
}
