package unnamed;

/**
 * A part that fires shots into the world: along a heading (degrees, see DirectionSet), or from a
 * muzzle along its tank's heading.
 */
public abstract class WeaponPart extends Part {

    protected WeaponPart() {
    }

    public abstract void fire(ActionContext world, int angle);

    /**
     * The muzzle is given from the centre of the tank (see Muzzle).
     */
    public abstract void fire(ActionContext world, Position muzzle);
}
