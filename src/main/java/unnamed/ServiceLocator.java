package unnamed;

/**
 * Holds the shared {@link GameSession}, reached via {@link #getInstance()}.
 */
public final class ServiceLocator {

    /**
     * Created eagerly with the class, so every caller shares the one GameSession held here.
     */
    private static final ServiceLocator INSTANCE = new ServiceLocator();
    private final GameSession registry = new GameSession();

    public static ServiceLocator getInstance() {
        return INSTANCE;
    }

    public final GameSession getRegistry() {
        return registry;
    }
}
