package unnamed;

/**
 * A kind of tank: its colour, and the names of its models (GameAnimations loads them). Each kind
 * has names of its own, taken from its letter, so "/tank_a" is the body of kind A; a kind has a
 * body, a turret, a shadow layer, an overlay and an effect.
 */
public abstract class TankKind {

    private final Color color;

    public final String name;
    public final String turretName;
    public final String shadowName;
    public final String overlayName;
    public final String effectName;

    /**
     * The letter is the last letter of the class name: TankKindA gives "/tank_a".
     */
    protected TankKind(final Color color) {
        this.color = color;
        final String className = this.getClass().getSimpleName();
        final String base = "/tank_" + Character.toLowerCase(className.charAt(className.length() - 1));
        this.name = base;
        this.turretName = base + "_turret";
        this.shadowName = base + "_shadow";
        this.overlayName = base + "_overlay";
        this.effectName = base + "_effect";
    }

    public final Color getColor() {
        return this.color;
    }

    @Override
    public String toString() {
        return "TankKind: " + this.name;
    }
}
