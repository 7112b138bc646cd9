package unnamed;

import java.io.IOException;

/**
 * Puts a game's parameters into effect on its scene, and holds the one GameLoad that the scene
 * runs through its stages.
 */
public final class Configurables {

    private static final Configurables INSTANCE = new Configurables();

    public final GameLoad gameLoad = new GameLoad(this);

    public static Configurables getInstance() {
        return INSTANCE;
    }

    /**
     * A scene built without parameters has nothing to set.
     */
    public final void applyFeature(final GameScene scene, final GameParameters parameters)
            throws IOException, InterruptedException, GameException {
        if (parameters != null) {
            parameters.configure(scene);
        }
    }
}
