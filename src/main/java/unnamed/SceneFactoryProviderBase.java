package unnamed;

/**
 * Gives each game the factory of its tanks.
 */
public abstract class SceneFactoryProviderBase {

    public abstract SceneFactoryBase create(GameScene context);
}
