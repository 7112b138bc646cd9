package unnamed;

/**
 * Something a tank drives: its status is the tank, which says whether it is alive.
 */
public interface Controllable {

    TankActor getStatus();
}
