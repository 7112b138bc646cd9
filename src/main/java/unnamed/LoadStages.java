package unnamed;

/**
 * The stages of a game's load, in the order GameScene reaches them: its configurables are set,
 * then the game itself loads.
 */
public final class LoadStages {

    private static final LoadStages INSTANCE = new LoadStages();

    public final LoadStage configStage = new LoadStage("Configurables");
    public final LoadStage gameStage = new LoadStage("Game");

    public static LoadStages getInstance() {
        return INSTANCE;
    }
}
