package unnamed;

public class Tank extends EntityLayer {

	public Tank(final SceneViewBase view,
			final Drawable2 image,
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

		// Finished tanks go back to the registry on every setActive call.
		if (this.isFinished()) {

			ActorRegistry.getInstance().recycle((Recyclable) this);
		}
	}

	@Override
	protected final void applyEffect(
			final int rate) {

		final int q = GameSettings.getInstance().getDifficulty();

		// Integer division truncates: level 3 with rate 25 gives 7.
		final int damage = q * rate / 10;

		this.meter.add(damage);
	}
}
