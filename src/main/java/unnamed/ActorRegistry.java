package unnamed;

/**
 * The actors of the game being played. An actor registered takes part in its world from the next
 * step on; an actor recycled leaves it, and the listeners hear that it was destroyed.
 */
public final class ActorRegistry {

    private static final ActorRegistry INSTANCE = new ActorRegistry();

    private final ObjectList listeners = new ObjectList();

    private GameScene scene;
    private ActionContext world;

    private ActorRegistry() {
    }

    public static ActorRegistry getInstance() {
        return INSTANCE;
    }

    /**
     * A game starts: its world takes the actors registered from now on. The listeners of the game
     * before are dropped.
     */
    public final synchronized void open(final GameScene scene, final ActionContext world) {
        this.scene = scene;
        this.world = world;
        this.listeners.clear();
    }

    /**
     * The world of the game being played, or null before a game opens.
     */
    public final synchronized ActionContext getWorld() {
        return this.world;
    }

    /**
     * An actor already in the world stays in it once.
     */
    public final synchronized void register(final Actor actor) {
        if (this.world != null && !this.world.contains(actor)) {
            this.world.add(actor);
        }
    }

    /**
     * Takes the actor out of the world and tells the listeners. An actor that is not in the world
     * has left it already, so it is told of once.
     */
    public final void recycle(final Actor actor) {
        final Object[] all;
        final DestroyEvent event;
        synchronized (this) {
            if (this.world == null || !this.world.contains(actor)) {
                return;
            }
            this.world.remove(actor);
            event = new DestroyEvent(actor, this.scene);
            all = this.listeners.toArray();
        }
        for (int i = 0; i < all.length; i++) {
            ((GameEventListener) all[i]).onEvent(event);
        }
    }

    public final synchronized void addListener(final GameEventListener listener) {
        if (!this.listeners.contains(listener)) {
            this.listeners.add(listener);
        }
    }

    public final synchronized void removeListener(final GameEventListener listener) {
        this.listeners.remove(listener);
    }
}
