package unnamed;

public class Shot extends EntityLayer {

	/** Steps a shot spent by a hit shows its explosion before it leaves. */
	private static final int BLAST_STEPS = 2;

	private int blast;

	public Shot(final SceneViewBase view,
			final Drawable image,
			final Rectangle imageProps,
			final Position start) {

		super(view, image, imageProps, start);
	}

	@Override
	public final void damage(final int action) {

		// One hit of any amount exhausts it.
		this.hits = this.getMaxHits() + 1;

		Logger.log(
				"isExhausted: "
						+ this.isExhausted(),
				this, "damage");
	}

	@Override
	public final void setActive(
			final boolean value) {

		super.setActive(value);

		// Finished shots go back to the registry on every setActive call.
		if (this.isFinished()) {

			ActorRegistry.getInstance().recycle(this);
		}
	}

	/**
	 * A shot is spent by a hit, or once its time is up.
	 */
	@Override
	public final boolean isFinished() {

		return this.isExhausted() || this.isExpired();
	}

	/**
	 * A shot hits neither the tank that fired it nor anything once it is spent.
	 */
	public final boolean canHit(final Actor tank) {

		return !this.isFinished() && this.getSource() != tank;
	}

	/**
	 * A spent shot leaves the world (setActive), one spent by a hit once its explosion has shown;
	 * one still flying hits the tanks it reaches.
	 */
	@Override
	public void processTick(final ActionContext world) {

		if (this.isFinished()) {

			if (this.isExhausted() && this.blast < BLAST_STEPS) {

				if (this.blast++ == 0) {

					this.explode();
					SoundPlayer.getInstance().play(ExplosionSound.getInstance());
				}
				return;
			}

			this.setActive(true);

			return;
		}

		final Object[] actors = world.getActors();

		for (int i = 0; i < actors.length; i++) {

			if (actors[i] instanceof TankActor && this.canHit((TankActor) actors[i])
					&& CollisionResolver.overlaps(this, (TankActor) actors[i])) {

				CollisionResolver.meet((TankActor) actors[i], this);
			}
		}
	}

	/**
	 * A shot taken from the pool again starts unhurt.
	 */
	@Override
	public void reset(final Actor source, final short target,
			final Offset clock, final ValueAccumulator score) {

		this.hits = 0;
		this.blast = 0;

		super.reset(source, target, clock, score);
	}

	@Override
	protected final void applyEffect(
			final int rate) {

		final int difficulty = GameSettings.getInstance().getDifficulty();

		// Integer division truncates: level 3 with rate 25 gives 7.
		final int damage = difficulty * rate / 10;

		this.score.add(damage);
	}
}
