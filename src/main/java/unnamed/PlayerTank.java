package unnamed;


public class PlayerTank extends CombatUnit implements Resettable, DisplayListener {


	private final HealthBar healthBar;
	private final SegmentedSprite lifeBar;
	private final PointsText weapon;
	private final ScrollingText enemyCounter;
	/**
	 * Each time this is ready, at most every 12 seconds, processTick marks the tank changed.
	 */
	private final CooldownTimer respawnTimer = new CooldownTimer(12000);

	public PlayerTank(String name, int game, TankKind themeProvider, GameScene gameScene, TankSprite healthSprite,
			InputMap behavior, Rectangle e, Position position) {
		super(name, game, themeProvider, gameScene, healthSprite, behavior, e, position);

		this.healthBar = new HealthBar(
				TextureManager.getInstance().load("/hud_health_10_by_10.png").build(),
				getTankSprite());

		// Four lives with the HUD feature enabled, otherwise one.
		int lives = (FeatureChecker.getInstance().isEnabled(FeatureKeys.getInstance().hudFeature)) ? 4 : 1;
		this.lifeBar = new SegmentedSprite(
				TextureManager.getInstance().load("/hud_life_10_by_10.png").build(),
				new Lives((short) lives));

		this.weapon = ((WeaponWrapper) this.getWeaponState()).getWeapon();

		this.enemyCounter = new ScrollingText("Enemies: ", 99, 3,
				TextMetrics.getInstance().charWidth * 11, ColorPalette.getInstance().textColor);

		// Shifts the start by the sprite offsets. This goes through the clamping setPosition
		// below.
		this.setPosition(super.x - this.getOffsetX(), super.y - this.getOffsetY(),
				super.depth);
		// Placement disables the sprite and sets the life bar to one life.
		this.onPlaced(super.x, super.y, super.depth);

		DisplayRegistry.getInstance().addListener(this);

	}

	public final boolean isFlying() {
		return true;
	}

	@Override
	public final ValueAccumulator createWeaponState() {
		return new WeaponWrapper(new PointsText());
	}

	protected void tickInput() {
		SoundPlayer.getInstance().play(DamageSound.getInstance());
	}

	@Override
	public final LivesHolder getNodeState() {
		return this.lifeBar.getLives();
	}

	@Override
	public final void setPosition(int x, int y, int depth) {
		// Without a parent there is no map, so the position is taken unclamped.
		if (super.getParent() != null) {

			TileMapOwner tileMapOwner = (TileMapOwner) super.getParent().getGameModel();

			TileGrid2 pixelGrid = tileMapOwner.getTileMap().getTileFactoryMap();

			x = ClampUtil.getInstance().clampX(pixelGrid, x, this.getWidth());
			y = ClampUtil.clampY(pixelGrid, y, this.getHeight());
			// Example: a clamped x of 500 with a stored x of 320 moves the grid to -180.
			Position position = getPosition();

			// Keep the map offset so the tank stays in view
			pixelGrid.setPosition3(-(x - position.getX()), -(y - position.getY()), depth);
			super.setPosition(x, y, depth);
		} else {
			ConfigStore.setError(null);
			super.setPosition(x, y, depth);
		}
	}

	@Override
	public final void renderOverlay(Graphics graphics) {
		super.renderOverlay(graphics);
		healthBar.paint(graphics);
		lifeBar.paint(graphics);
		weapon.paint(graphics);
		enemyCounter.paint(graphics);
	}

	@Override
	public final void onDisplayChange(DisplayChangeEvent event) {
		try {
			ConfigStore.setError(null);

			// The tank is relocated first; the HUD elements then react to the new display.
			setLocation(new PositionFactory().create(super.depth));
			enemyCounter.onEvent(event);
			healthBar.onEvent(event);
			lifeBar.onEvent(event);
			weapon.onEvent(event);

		} catch (Exception exception) {
			// Failures are recorded in the config store rather than thrown.
			final ExceptionReport error = ExceptionInfo.wrap("Exception", this, "onDisplayChangeEvent", exception);

			ConfigStore.setError(error);
		}
	}

	@Override
	public final void processTick(ActionContext tick) {
		try {
			if (respawnTimer.isReady(Clock.getInstance().now())) {
				markChanged();
			}

			// Runs only while the tank has no health, or has just been reset, and the controller is
			// off. Enabling the controller ends the death cycle.
			if ((!getTankSprite().hasHealth() || !isAlive()) && (!isControllerLocked())) {
				if (isAlive()) {
					Drawable timerClone = getDrawer().getExplosionRenderer();
					// Death animation: frame 0 plays the sound and frames advance until the last
					// one. With 8 frames, the outcome is decided at frame 7.
					int i = timerClone.getCurrentFrame();
					if (i == 0)
					{
						tickInput();
					}
					if (i < timerClone.getFrameCount() - 1) {
						timerClone.update();
					} else if (!getTankSprite().hasHealth()) {
						// With lives left, one is spent and the tank resets. The next tick rewinds
						// the animation to frame 0 and revives it.
						if (lifeBar.getLives().hasLives())
						{
							getTankSprite().disable();
							lifeBar.getLives().loseLife();
							onReset();
							setAlive(false);
						} else {
							// With no lives left, the controller is enabled, which keeps this
							// branch from running again, and the tank leaves the game.
							setFireEnabled(true);
							ActorRegistry.getInstance().recycle(this);
						}
					}
				} else {
					// Re-applies the current direction and rewinds the animation before marking
					// the tank alive.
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
		enemyCounter.setPosition(teamSize);
	}

	@Override
	public final void onPlaced(int x, int y, int depth) {
		super.onPlaced(x, y, depth);
		if (this.getTankSprite() != null) {
			getTankSprite().disable();
			lifeBar.getLives().setLives((short) 1);
			onTeamSizeChanged(TeamRoster.getInstance().getSize());
		}
	}

	public final boolean isCollidable() {
		return true;
	}
}
