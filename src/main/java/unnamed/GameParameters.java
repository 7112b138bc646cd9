package unnamed;

import java.io.IOException;

/**
 * What a game sets on its scene each time the scene loads, before the configurable stage is told
 * (Configurables.applyFeature). The game supplies it with the scene.
 */
public interface GameParameters {

    void configure(GameScene scene) throws IOException, InterruptedException, GameException;
}
