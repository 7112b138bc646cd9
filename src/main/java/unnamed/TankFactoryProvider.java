/*
 * Each call to create builds a new TankFactory for the given scene.
 */
package unnamed;

public final class TankFactoryProvider extends TankFactoryProviderBase {

	@Override
	public final TankFactoryBase create(GameScene context) {
		return new TankFactory(context);
	}
}
