package unnamed;

/**
 * A tank's contacts. Each time the tank moves it meets each actor of the world whose area
 * overlaps its own: the solver of each side acts on the other, and the other takes a hit (a shot
 * is spent by it).
 */
public final class CollisionResolver {

    private final TankActor tank;

    public CollisionResolver(final TankActor tank) {
        this.tank = tank;
    }

    /**
     * The tank is on the selected tile now.
     */
    public final void resolve(final TileSelection selection) {
        final ActionContext world = ActorRegistry.getInstance().getWorld();
        if (world == null || selection.getSelected() == null || !world.contains(this.tank)) {
            return;
        }
        final Object[] actors = world.getActors();
        for (int i = 0; i < actors.length; i++) {
            final Actor other = (Actor) actors[i];
            if (other != this.tank && overlaps(this.tank, other)) {
                meet(this.tank, (Entity) other);
            }
        }
    }

    /**
     * One contact between a tank and another actor of the world. Only content can be met, so an
     * actor without any is passed by, and so is a shot that cannot hit the tank (Shot.canHit).
     */
    public static void meet(final TankActor tank, final Entity other) {
        final Content theirs = other.getContent();
        if (theirs == null || other instanceof Shot && !((Shot) other).canHit(tank)) {
            return;
        }
        final Content ours = tank.getContent();
        if (ours instanceof Solver) {
            ((Solver) ours).resolve(other);
        }
        if (theirs instanceof Solver && ours != null) {
            ((Solver) theirs).resolve(tank);
        }
        other.damage(1);
    }

    public static boolean overlaps(final Actor a, final Actor b) {
        return a.getLeft() < b.getRight() && b.getLeft() < a.getRight()
                && a.getTop() < b.getBottom() && b.getTop() < a.getBottom();
    }
}
