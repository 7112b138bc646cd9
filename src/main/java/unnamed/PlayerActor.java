/*
 * The player's tank. It owns a scene drawer for its animations, a targeting selection, a state
 * machine for frames and exhaustion, health with a lives counter, and one gun part. The
 * constructor reads feature flags to choose the ping HUD, the health bar style and 4 or 1 lives,
 * then places itself in the scene and registers. Once health runs out, ticks start the death
 * animation and step it one frame each. At the end they either restore health and spend a life, or
 * mark the tank exhausted, which makes isFinished true.
 */
package unnamed;

import javax.microedition.khronos.opengles.GL;

public final class PlayerActor extends TankActor implements SceneOwner, TankControls {

	/**
	 * Either the ping label or an empty widget, as chosen by setHudMode. renderOverlay draws it on
	 * every frame.
	 */
	private Widget hud;

	/**
	 * A cooldown of 750 that decides when tickAnimation plays the movement sound.
	 */
	private final CooldownTimer tickTimer;

	/**
	 * Receives each pair moveTo gets as a sample, and serves as the HUD while ping display is on.
	 */
	private final AveragePingLabel pingLabel;

	private Color theme;

	/**
	 * Refreshed by updateTargeting after moves. clearTargeting has the controller deselect it.
	 */
	private final TileSelection targeting;

	private final TargetingController targetingController;

	/**
	 * Holds the frame counter set by setState and read by getFrame, and the exhaustion flag behind
	 * isFinished.
	 */
	private final TankState stateMachine;

	private final TankHealth health;

	private final Paintable healthView;

	/**
	 * Counts the lives left. It is set from destroy messages and spent in processTick when the
	 * death animation ends.
	 */
	private final Lives lives;

	private final Drawer sceneRenderer;

	private final ValueAccumulator effects;

	/**
	 * A cooldown of 500 that fireWeapon checks before each shot.
	 */
	protected CooldownTimer actionTimer;

	@Override
	public final SceneNode getScene() {
		return sceneRenderer.getScene();
	}

	public PlayerActor(final String name, final int id, final TankKind tanks,
			final GameScene scene, final TankHealth health, final ActorGroup imap,
			final Rectangle imageSize) {

		super(name, id, tanks, scene, health, imap, imageSize, new MutablePosition());

		this.tickTimer = new CooldownTimer(750);

		this.pingLabel = new AveragePingLabel();

		this.theme = ColorPalette.getInstance().playerColor;

		// pingLabel is built first because setHudMode(true) makes it the HUD.
		if (FeatureChecker.getInstance().isEnabled(
				HudFeatures.getInstance().showPing)) {

			this.setHudMode(true);

		} else {
			this.setHudMode(false);
		}

		this.targeting = new TileSelection();

		this.targetingController = new TargetingController(this);

		setCollisionBehavior(new BounceBehavior(this));

		this.stateMachine = new TankState(ScoreListener.getInstance(),
				new ExhaustionFlag(this));

		this.health = health;

		// healthView is always set: either to a health bar or to NullRenderer's instance, so both
		// render methods call it without a check.
		if (FeatureChecker.getInstance().isEnabled(
				GameFeatures.getInstance().healthBar)) {


			Tracer.getInstance();

			final HealthBar display;

			if (GameSettings.getInstance().useImages()) {

				TextureManager.getInstance().load("Health Resource");

				display = new HealthBar(new ImageHealthStyle(PlayerActor.this),
						this.health);

			} else {

				display = new HealthBar(new PlainHealthStyle(PlayerActor.this),
						this.health);
			}

			this.healthView = display;

		} else {

			this.healthView = NullRenderer.getInstance();
		}

		// Four lives with the extraLives feature, otherwise one. The byte is widened to short for
		// Lives.
		byte lives = 4;

		if (!FeatureChecker.getInstance().isEnabled(
				GameFeatures.getInstance().extraLives)) {

			lives = 1;
		}

		this.lives = new Lives((short) lives);

		final Position worldPosition = this.getPosition();

		PositionPlacer.place(scene, (MutablePosition) worldPosition);

		// The point placed in the scene is shifted back by the draw offsets. For example, a point
		// placed at (100, 80) with offsets (16, 16) is set to (84, 64). This setPosition also
		// refreshes targeting if a parent exists.
		this.setPosition(worldPosition.getX() - getOffsetX(), (worldPosition.getY() - getOffsetY()), depth);

		ActorRegistry.getInstance().register(this);

		// Every animation method, getScene and both render methods use this drawer, and it starts
		// on the stand animation.
		this.sceneRenderer = DrawerFactory.getInstance().create(tanks);

		this.sceneRenderer.setAnimation(Animations.getInstance().stand);

		// Only slot 0 is filled here. fireWeapon reads getParts()[0] and casts it to WeaponPart.
		final Part[] weapons = new Part[2];

		final ObjectList targetLists = new ObjectList();

		final ActorBinding vui = new ActorBinding(this);

		targetLists.add(vui);

		this.effects = NullScoreCounter.getInstance();

		weapons[0] = new GunPart(ResourceHub.getInstance().getSheet(),
				this, ShotPool.getPool(),
				ShotConfig.getInstance().shotSteps, this.effects, vui);

		setParts(PartFactory.combine(weapons));

		setPickupHandler(new PickupHandler(this));

		this.actionTimer = new CooldownTimer(500);

		// Runs once so the selection matches the starting position.
		this.updateTargeting();
	}

	private void updateTargeting() {

		// Guards against calls made before the constructor has assigned targeting.
		if (this.targeting != null) {

			if (this.targeting.updateSelection(
					this.getParent(), this)) {

				this.targetingController.select(this.targeting);
			}

			// hasChanged is called every time, whether or not the controller was told to select.
			this.targeting.hasChanged();
		}
	}

	/**
	 * Each play method first calls tickAnimation, which may play the movement sound, and then
	 * switches the drawer's animation.
	 */
	@Override
	public final void playIdleAnim() {

		this.tickAnimation();

		this.sceneRenderer.setAnimation(Animations.getInstance().idle);
	}

	@Override
	public final void playWalkAnim() {

		this.tickAnimation();

		this.sceneRenderer.setAnimation(Animations.getInstance().walk);
	}

	@Override
	public final void playStandAnim() {

		this.tickAnimation();

		this.sceneRenderer.setAnimation(Animations.getInstance().stand);
	}

	@Override
	public final void playDeathAnim() {

		this.tickAnimation();

		this.sceneRenderer.setAnimation(Animations.getInstance().death);
	}

	@Override
	public final void tickAnimation() {

		// The movement sound plays only when the tick timer reports ready at the clock's current
		// time.
		if (this.tickTimer.isReady(Clock.getInstance().now())) {

			SoundPlayer.getInstance().play(TankMovement2Sound.getInstance());
		}
	}

	@Override
	public final void clearTargeting() {

		this.targetingController.deselect(this.targeting);
	}

	public final TankHealth getHealth() {

		return this.health;
	}

	@Override
	public final void setState(final int state) {

		// The value goes straight into the frame counter, and getFrame returns it whatever id it
		// is given.
		this.stateMachine.getFrameCounter().setValue(state);
	}

	@Override
	public final void setPosition(final int newX, final int newY,
			final int id) {

		super.setPosition(newX, newY, id);

		// Targeting is refreshed only while the actor has a parent. Any exception there is logged
		// rather than thrown, so the move itself still stands.
		if (this.getParent() != null) {

			try {

				this.updateTargeting();

			} catch (final Exception e) {

				Tracer.getInstance();

				Logger.log(ExceptionInfo.create("Exception", this,
						"setPosition", e));
			}

		} else {

			Logger.log(null);
		}
	}

	@Override
	public final void renderOverlay(final Graphics g) {

		// Draws the tank, then the HUD, then the base overlay, and the health view last, on top.
		// The HUD's y is 15 times a shared count that rises on every draw: a count of 3 gives y =
		// 45 and leaves the count at 4.
		final Position pl = this.getPosition();

		this.sceneRenderer.render(g, pl.getX(), pl.getY());

		g.setColor(-13421569);

		this.hud.draw(g, 15,
				FrameCounter.getInstance().count++ * 15);

		super.renderOverlay(g);

		this.healthView.renderOverlay(g);
	}

	@Override
	public final void applyUpdate(
			final AngleState update) {

		// The drawer takes the new angle before the base class applies the update.
		this.sceneRenderer.setAngle(
				update.getAngle());

		super.applyUpdate(update);
	}

	@Override
	public final void applyHealthChange(
			final TankDestroyedMessage tankDead) {

		try {

			// Health becomes the remaining health plus one full life's worth for each life left.
			// For example, health 30 with 2 lives at 100 per life gives 230.
			this.health.setValue(tankDead.getHealth()
					+ tankDead.getLife()
					* HealthRules.getInstance().getHealthPerLife());

			this.lives.setLives(tankDead.getLife());

			// A destroyed tank may have neither lives nor health left. Either one raises an
			// exception, which is rethrown unchecked through sneakyThrow.
			if (tankDead.isDestroyed()) {

				if (this.lives.hasLives()) {

					throw new Exception(
							"Dead but still Alive!!!!!");
				}

				if (this.health.hasHealth()) {

					throw new Exception(
							"Dead but still has Health!!!!!");
				}
			}

		} catch (final Exception e) {

			throw sneakyThrow(e);
		}
	}

	@Override
	public final void initGl(final GL gl) {

		this.sceneRenderer.initGl(gl);
	}

	@Override
	public final void setTheme(final Color newTheme) {

		this.theme = newTheme;
	}

	@Override
	public final void fireWeapon(final ActionContext context,
			final GameKeyEvent input) {

		// Fires only when the action timer is ready, from the scene muzzle's position, and plays
		// the fire sound each time.
		if (this.actionTimer
				.isReady(Clock.getInstance()
						.now())) {

			final Muzzle base = this.sceneRenderer
					.getScene()
					.getMuzzle();

			final Part bullets = this.getParts()[0];

			((WeaponPart) bullets).fire(context,
					base.getPosition());

			SoundPlayer.getInstance().play(
					TankFire2Sound
							.getInstance());
		}
	}

	@Override
	public final int getFrame(final int currentId) {

		return this.stateMachine.getFrameCounter()
				.getValue();
	}

	@Override
	public final Color getTheme() {

		return this.theme;
	}

	@Override
	public final void moveTo(final int x, final int y) {

		// Moves do not change the position here; the coordinates only feed the ping label.
		this.pingLabel.addSample(x, y);
	}

	@Override
	public final void processTick(final ActionContext tick) {

		try {

			super.processTick(tick);

			// The dying sequence runs only while health is gone and the tank is not finished. The
			// first such tick sets up the death animation, and later ticks step it.
			if (this.health.hasHealth() || this
					.isFinished()) {

				return;
			}

			final Tracer log = Tracer.getInstance();

			Logger.log(null);

			if (this.isDying()) {

				Logger.log(null);

				final FrameAnimation death = this.sceneRenderer
						.getFrames();

				final int current = death.getCurrentFrame();

				// The damage sound plays on the tick after the switch, when the frame is still 0.
				if (current == 0) {

					SoundPlayer.getInstance()
							.play(DamageSound
									.getInstance());
				}

				// Steps one frame per tick until the last frame. With 5 frames, frames 0 to 3
				// step, and frame 4 ends the sequence.
				if (current < death
						.getFrameCount() - 1) {

					Logger.log(null);

					death.nextFrame();

				} else {

					if (!this.health.hasHealth()) {

						// With a life left, health is restored, a life is spent and the drawer is
						// reset, and dying is cleared so the tank plays on. With none left,
						// exhaustion makes isFinished true, and later ticks return early.
						if (this.lives.hasLives()) {

							Logger.log(null);

							this.health.restore();

							this.lives.loseLife();

							this.onReset();

							this.setDying(false);

						} else {

							Logger.log(null);

							this.stateMachine
									.getExhaustion()
									.setExhausted(
											true);
						}

					} else {

						Logger.log(null);
					}
				}

			} else {

				Logger.log(null);

				// The switch tick sets frame 0 without stepping, so the next tick starts the
				// sequence from the first frame.
				this.sceneRenderer.setAnimation(
						this.sceneRenderer.getDeathAnimation());

				this.sceneRenderer
						.getFrames()
						.setFrame(0);

				this.setDying(true);
			}

		} catch (final Exception e) {

			final Tracer log = Tracer.getInstance();

			Tracer.getInstance();

			// Any exception in a tick is logged, so none leaves processTick.
			Logger.log(
					ExceptionInfo.create("Exception",
							this, "processTick", e));
		}
	}

	@Override
	public final void setHudMode(
			final boolean hudMode) {

		// The base class gets the flag before hud follows it.
		super.setHudMode(hudMode);

		if (hudMode) {

			this.hud = this.pingLabel;

		} else {

			this.hud = EmptyWidget.getInstance();
		}
	}

	@Override
	public final void renderBackground(
			final Graphics g) {

		final Position pl = this.getPosition();

		// Adds the offsets back onto the position, the reverse of the constructor's shift. The
		// health view paints after the tank.
		final int worldX = pl.getX()
				+ this.getOffsetX();

		final int worldY = pl.getY()
				+ this.getOffsetY();

		this.sceneRenderer.render(g, worldX,
				worldY, this.getOffsetY());

		this.healthView.paint(g);
	}

	@Override
	public final boolean isFinished() {

		return this.stateMachine.getExhaustion().isExhausted();
	}

	@Override
	public final void onReset() {

		// The base reset runs before the drawer is reset.
		super.onReset();

		this.sceneRenderer.reset();
	}

	// Rethrows a checked exception without wrapping it.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(
			final Throwable thrown) throws T {

		// The cast to T is unchecked and erased, so nothing wraps the exception. The
		// RuntimeException return type only lets callers write throw.
		throw (T) thrown;
	}
}
