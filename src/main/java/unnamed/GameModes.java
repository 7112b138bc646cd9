package unnamed;

/**
 * The modes a session can be in. They are feature keys, so a mode can also be asked about as a
 * switch (ConditionalSolver asks about the default mode).
 */
public final class GameModes {

    private static final GameModes INSTANCE = new GameModes();

    // A session that only shows menus: GameScene skips its gameplay steps.
    public final Feature menuOnly = new Feature("Menu Only");
    // The game is played; new sessions start in it.
    public final Feature play = new Feature("Play");

    public static GameModes getInstance() {
        return INSTANCE;
    }
}
