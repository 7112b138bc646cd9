package unnamed;

import java.util.Hashtable;

/**
 * Makes the driver of a computer tank from its rule settings; the driver presses keys through the
 * given queue, which holds the tank's input.
 */
public interface BehaviorFactory {

    TankBehavior create(Hashtable settings, Actor owner, InputQueue input);
}
