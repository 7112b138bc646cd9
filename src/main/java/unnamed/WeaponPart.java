package unnamed;

/**
 * A part that fires: a shot at the given heading (degrees, see DirectionSet) into the world.
 */
public abstract class WeaponPart extends Part {

    protected WeaponPart() {
    }

    public abstract void fire(ActionContext world, int angle);
}
