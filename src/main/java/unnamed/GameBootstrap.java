package unnamed;

public final class GameBootstrap extends BaseState {

	@Override
	public final void init() {

		// Any stored error is cleared before the three animation sets are registered.
		ConfigStore.setError(null);

		TextureManager textureManager = TextureManager.getInstance();

		textureManager.register(new TouchButtonAnimations());
		textureManager.register(new GameAnimations());
		textureManager.register(new MainAnimations());

		// The touch buttons serve the start; the game's sets and the track's tiles load with a game.
		textureManager.init(ActionRegistry.getInstance().touchAction.getId());
	}
}
