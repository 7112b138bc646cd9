package unnamed;

/**
 * Where shots leave a node: a point at the given reach ahead of its centre, along its heading. The
 * position is taken from the centre, so a muzzle 20 pixels ahead of a node facing right is at
 * (20, 0).
 */
public final class Muzzle {

    private final int heading;
    private final int reach;

    public Muzzle(final int heading, final int reach) {
        this.heading = heading;
        this.reach = reach;
    }

    public final Position getPosition() {
        return new Position((int) Math.round(DirectionSet.dx(this.heading) * this.reach),
                (int) Math.round(DirectionSet.dy(this.heading) * this.reach), 0);
    }
}
