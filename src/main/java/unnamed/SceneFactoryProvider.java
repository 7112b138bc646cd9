package unnamed;

public final class SceneFactoryProvider extends SceneFactoryProviderBase {

	@Override
	public final SceneFactoryBase create(GameScene context) {
		// Each call builds a fresh factory bound to the given context.
		return new SceneFactory(context);
	}
}
