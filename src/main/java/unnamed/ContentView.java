package unnamed;

/**
 * What drives a computer tank: once a step, before the tank reads its input, decide puts the keys
 * it wants held into the tank's input.
 */
public abstract class ContentView {

    public abstract void decide();
}
