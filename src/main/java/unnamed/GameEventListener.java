package unnamed;

/**
 * Listens to ActorRegistry for actors being destroyed.
 */
public interface GameEventListener {

    public void onEvent(DestroyEvent event);
}
