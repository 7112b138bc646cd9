package unnamed;

/**
 * A tank's gun. Each shot is taken from the pool, starts at the muzzle and flies along the heading
 * for shotSteps steps; what it scores goes to the accumulator. The shots take the gun's group, so
 * they do not hit each other. Spent shots go back to the pool before the next one is taken.
 */
public final class GunPart extends WeaponPart {

    /** The side of a shot; the muzzle is given for its centre. */
    private static final int SHOT_SIZE = 6;

    private final ActorGroup group;
    private final TankActor owner;
    private final ExplosionPool pool;
    private final int shotSteps;
    private final ValueAccumulator score;
    private final ActorBinding binding;

    /** The shots out in the world. */
    private final ObjectList fired = new ObjectList();

    public GunPart(final ActorGroup group, final TankActor owner, final ExplosionPool pool,
            final int shotSteps, final ValueAccumulator score, final ActorBinding binding) {
        this.group = group;
        this.owner = owner;
        this.pool = pool;
        this.shotSteps = shotSteps;
        this.score = score;
        this.binding = binding;
    }

    /**
     * A shot along the heading, from the muzzle ahead of the tank.
     */
    @Override
    public final void fire(final ActionContext world, final int angle) {
        final Muzzle muzzle = new Muzzle(angle,
                Math.max(this.owner.getOffsetX(), this.owner.getOffsetY()) + SHOT_SIZE);
        this.shoot(world, muzzle.getPosition(), angle);
    }

    /**
     * A shot along the tank's heading, from the given muzzle (taken from the tank's centre).
     */
    @Override
    public final void fire(final ActionContext world, final Position muzzle) {
        this.shoot(world, muzzle, this.owner.getScene().getAngle());
    }

    private void shoot(final ActionContext world, final Position muzzle, final int angle) {
        this.releaseSpent(world);
        final int half = SHOT_SIZE >> 1;
        final int x = this.owner.getX() + this.owner.getOffsetX() + muzzle.getX() - half;
        final int y = this.owner.getY() + this.owner.getOffsetY() + muzzle.getY() - half;
        final ExplosionSprite shot = this.pool.obtain(this.binding.getOwner(), x, y, (short) angle,
                new Offset(x, y, (short) this.shotSteps), this.score);
        shot.setBehavior(this.group);
        this.fired.add(shot);
        ActorRegistry.getInstance().register(shot);
    }

    /**
     * Gives the shots that have left the world back to the pool.
     */
    private void releaseSpent(final ActionContext world) {
        final ObjectList spent = new ObjectList();
        for (int i = this.fired.size() - 1; i >= 0; i--) {
            final Actor shot = (Actor) this.fired.get(i);
            if (!world.contains(shot)) {
                this.fired.removeAt(i);
                spent.add(shot);
            }
        }
        this.pool.releaseAll(spent);
    }
}
