package unnamed;

/**
 * Gives each game the factory of its tanks.
 */
public abstract class TankFactoryProviderBase {

    public abstract TankFactoryBase create(GameScene context);
}
