package unnamed;

/**
 * What drives a computer tank: once a step, before the tank reads its input, it decides which keys
 * the tank holds.
 */
public abstract class TankBehavior {

    public abstract void decide();

    /**
     * One step of driving; a driver that presses keys puts them into the tank's input here.
     */
    public void step() {
        this.decide();
    }
}
