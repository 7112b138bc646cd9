package unnamed;

/**
 * An actor that can be put back as it was when it spawned (onReset), such as a tank that loses a
 * life and comes back.
 */
public interface Resettable {

    void onReset();
}
