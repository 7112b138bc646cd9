/*
 * The local player's tank: CombatUnit plus a HUD of health bar, lives, points and enemy count that
 * renderOverlay draws and onDisplayChange re-lays out. setPosition clamps each move to the map
 * grid and shifts the grid so the view follows the tank. processTick plays the explosion after
 * health runs out, then spends a life and resets, or locks the controller and recycles the tank
 * when no lives remain. The constructor positions and places the tank itself and registers for
 * display changes.
 */
package unnamed;


public class PlayerTank extends CombatUnit implements Resettable, DisplayListener {


	private final HealthBar healthBar;
	private final SegmentedSprite lifeBar;
	private final PointsText points;
	private final ScrollingText enemyCounter;
	/**
	 * When this 12000 cooldown is ready, processTick marks the tank changed, apart from the death
	 * cycle.
	 */
	private final CooldownTimer respawnTimer = new CooldownTimer(12000);

	public PlayerTank(String name, int id, TankKind kind, GameScene gameScene, TankHealth health,
			ActorGroup group, Rectangle bounds, Position position) {
		super(name, id, kind, gameScene, health, group, bounds, position);

		this.healthBar = new HealthBar(
				TextureManager.getInstance().load("/hud_health_10_by_10.png").build(),
				getTankHealth());

		// Four lives with the HUD feature on, otherwise one. The onPlaced call later in this
		// constructor sets lives to 1 whenever getTankHealth is non-null.
		int lives = (FeatureChecker.getInstance().isEnabled(FeatureKeys.getInstance().hudFeature)) ? 4 : 1;
		this.lifeBar = new SegmentedSprite(
				TextureManager.getInstance().load("/hud_life_10_by_10.png").build(),
				new Lives((short) lives));

		// TankActor's constructor has already called createScore, and this class's override
		// returns a PointsAccumulator, so the cast holds.
		this.points = ((PointsAccumulator) this.getScore()).getPoints();

		this.enemyCounter = new ScrollingText("Enemies: ", 99, 3,
				TextMetrics.getInstance().charWidth * 11, ColorPalette.getInstance().textColor);

		// This goes through this class's setPosition, which clamps and moves the grid only when a
		// parent exists.
		this.setPosition(super.x - this.getOffsetX(), super.y - this.getOffsetY(),
				super.depth);
		// Placing here runs the CombatUnit and TankActor steps (listener registration, drawer
		// sizing, collisions) plus this class's life reset.
		this.onPlaced(super.x, super.y, super.depth);

		// Registration lets onDisplayChange re-lay out the HUD on each display change.
		DisplayRegistry.getInstance().addListener(this);

	}

	public final boolean isFlying() {
		return true;
	}

	@Override
	public final ValueAccumulator createScore() {
		return new PointsAccumulator(new PointsText());
	}

	/**
	 * processTick calls this once per death, on explosion frame 0; SpecialPlayerTank adds a
	 * reward.
	 */
	protected void onDeath() {
		SoundPlayer.getInstance().play(DamageSound.getInstance());
	}

	@Override
	public final LivesHolder getLives() {
		// TankActor.applyHealthChange writes lives through this, so it must not return null here.
		return this.lifeBar.getLives();
	}

	@Override
	public final void setPosition(int x, int y, int depth) {
		if (super.getParent() != null) {

			TileMapOwner tileMapOwner = (TileMapOwner) super.getParent().getGameModel();

			MapGrid mapGrid = tileMapOwner.getTileMap().getMapGrid();

			x = ClampUtil.getInstance().clampX(mapGrid, x, this.getWidth());
			y = ClampUtil.clampY(mapGrid, y, this.getHeight());
			// getPosition is read before super.setPosition, so the grid receives the negated step
			// of the clamped move: going from x 100 to 104 passes -4.
			Position position = getPosition();

			// Keep the map offset so the tank stays in view
			mapGrid.setPosition(-(x - position.getX()), -(y - position.getY()), depth);
			// CombatUnit's setPosition then re-resolves collisions at the clamped spot.
			super.setPosition(x, y, depth);
		} else {
			ConfigStore.setError(null);
			super.setPosition(x, y, depth);
		}
	}

	@Override
	public final void renderOverlay(Graphics graphics) {
		// The tank and widget draw first, so the HUD elements paint over them in this order.
		super.renderOverlay(graphics);
		healthBar.paint(graphics);
		lifeBar.paint(graphics);
		points.paint(graphics);
		enemyCounter.paint(graphics);
	}

	@Override
	public final void onDisplayChange(DisplayChangeEvent event) {
		try {
			ConfigStore.setError(null);

			// Each display change resets the location to a fresh position at the current depth
			// before every HUD element gets the event.
			setLocation(new PositionFactory().create(super.depth));
			enemyCounter.onEvent(event);
			healthBar.onEvent(event);
			lifeBar.onEvent(event);
			points.onEvent(event);

		} catch (Exception exception) {
			final ExceptionReport error = ExceptionInfo.wrap("Exception", this, "onDisplayChangeEvent", exception);

			ConfigStore.setError(error);
		}
	}

	@Override
	public final void processTick(ActionContext world) {
		try {
			if (respawnTimer.isReady(Clock.getInstance().now())) {
				markChanged();
			}

			// Runs only while the tank has no health, or has just been reset, and the controller is
			// off. Enabling the controller ends the death cycle.
			if ((!getTankHealth().hasHealth() || !isAlive()) && (!isControllerLocked())) {
				// With a 5-frame explosion, frame 0 also calls onDeath, frames 0 to 3 advance, and
				// at frame 4 the death is settled. A spent life leaves alive false, so the next
				// tick takes the else branch, and the restored health then keeps this block idle.
				if (isAlive()) {
					Drawable deathAnimation = getDrawer().getExplosionRenderer();
					int frame = deathAnimation.getCurrentFrame();
					if (frame == 0)
					{
						onDeath();
					}
					// Advancing stops at the last frame, so the animation holds there until a life
					// is spent or the tank is recycled.
					if (frame < deathAnimation.getFrameCount() - 1) {
						deathAnimation.update();
					} else if (!getTankHealth().hasHealth()) {
						if (lifeBar.getLives().hasLives())
						{
							getTankHealth().disable();
							// onReset restores health after the disable, so the next tick sees
							// health again, with alive false.
							lifeBar.getLives().loseLife();
							onReset();
							setAlive(false);
						} else {
							// With no lives left, the controller is enabled, which keeps this
							// branch from running again, and the tank leaves the game.
							setControllerLocked(true);
							ActorRegistry.getInstance().recycle(this);
						}
					}
				} else {
					// Re-applying the current heading and rewinding the explosion to frame 0
					// readies the drawer for the next death.
					getDrawer().setHeading(getDrawer().getHeading());
					getDrawer().getExplosionRenderer().update(0);
					setAlive(true);
				}
			}
		} catch (Exception exception) {
			final ExceptionReport error = ExceptionInfo.wrap("Exception", this, "processTick", exception);

			ConfigStore.setError(error);
		}
	}

	@Override
	public final void onTeamSizeChanged(int teamSize) {
		// The enemy counter is driven by the roster size, both on each destroy event and on
		// placement.
		enemyCounter.setPosition(teamSize);
	}

	@Override
	public final void onPlaced(int x, int y, int depth) {
		super.onPlaced(x, y, depth);
		// Each placement with health present disables it, sets lives to 1 and refreshes the enemy
		// count from the roster.
		if (this.getTankHealth() != null) {
			getTankHealth().disable();
			lifeBar.getLives().setLives((short) 1);
			onTeamSizeChanged(TeamRoster.getInstance().getSize());
		}
	}

	public final boolean isCollidable() {
		return true;
	}
}
