/*
 * A tank actor that turns key events into movement and firing, and ends the game on its own death
 * or when the enemy roster empties. fillSlots maps event columns to tasks, and processInput passes
 * each queued key event to the task in its column between motion begin and end. Each move checks
 * the two tile corners on the leading edge before calling setPosition, which re-resolves
 * collisions while the tank has a parent. onPlaced registers the unit for destroy events, and
 * onEvent unregisters it once the game is over. Failures are wrapped and handed to
 * ConfigStore.setError instead of being thrown.
 */
package unnamed;

public class CombatUnit extends TankActor implements GameEventListener
{


	/**
	 * Each move calls playMoveSound, but the sound plays only when this 900 cooldown is ready, so
	 * holding a direction does not restart it every step.
	 */
	private final CooldownTimer moveSoundTimer = new CooldownTimer(900);
	/**
	 * Shared rule that decides whether a tile may be entered; all four move methods ask it about
	 * both corner tiles.
	 */
	private final UnitPlacer placer = UnitPlacer.getInstance();

	public CombatUnit(String name, int id, TankKind kind, GameScene gameScene, TankHealth health,
			ActorGroup group, Rectangle bounds, Position position) {
		super(name, id, kind, gameScene, health, group, bounds, position);

	}


	private void playMoveSound() {

		if (moveSoundTimer.isReady(Clock.getInstance().now())) {

			SoundPlayer.getInstance().play(TankMovementSound.getInstance());
		}
	}

	@Override
	public final void fillSlots() {

		// The indexes are the columns processInput reads from each key event. A column whose slot
		// is still empty after super.fillSlots makes that call throw, and the catch there drops
		// the rest of that pass's events.
		slots[1] = new MoveUpTask(this);
		slots[6] = new MoveDownTask(this);
		slots[5] = new MoveRightTask(this);
		slots[2] = new MoveLeftTask(this);
		slots[48] = new ActionKeyTask(this);
		// Columns 35 and 48 share one ActionKeyTask object, so either key reaches the same
		// handler.
		slots[35] = slots[48];
		slots[49] = new FireWeaponTask(this);
		super.fillSlots();
	}

	@Override
	public void setPosition(final int x, final int y, int depth) {
		super.setPosition(x, y, depth);
		// updateCollisions works from getParent, so collisions are only resolved once the tank is
		// attached; the position itself is set in either case.
		if (super.getParent() != null) {
			try {
				updateCollisions();
			} catch (Exception exception) {
				final ExceptionReport error = ExceptionInfo.wrap("Exception", this, "setPosition", exception);
				ConfigStore.setError(error);
			}
		} else {
			ConfigStore.setError(null);
		}
	}

	@Override
	public final void onEvent(DestroyEvent event) {
		try {

			Actor destroyed = event.getSource();
			GameScene gameScene = event.getScene();
			// Destroy events come from every actor, so the source is compared to this tank first:
			// its own death ends the game at once.
			if (this == destroyed) {
				Logger.log("Game Over From Death", this, "onDestroyed");
				ActorRegistry.getInstance().removeListener(this);

				gameScene.setGameOver();
			} else if (destroyed.getTeam() != 0)
			{
				// Any destroyed actor on a nonzero team triggers a fresh roster count rather than
				// a decrement, so a duplicate event cannot push the count below the real size.
				int teamSize = TeamRoster.getInstance().getSize();

				String sectionOption = "Team Size: " + teamSize;
				ConfigStore.setError(null);
				// The hook gets every count, including 0, before the game-over check; PlayerTank
				// uses it to update the enemy counter.
				onTeamSizeChanged(teamSize);
				if (teamSize == 0) {
					ConfigStore.setError(null);
					// Unregistering first stops further destroy events from reaching a unit whose
					// game is ending.
					ActorRegistry.getInstance().removeListener(this);

					((LoadedGameControl) gameScene).onTeamDefeated();
					// The cast above needs the scene to implement LoadedGameControl; otherwise the
					// ClassCastException is reported and setGameOver is not reached.
					gameScene.setGameOver();
				}
			}

		} catch (Exception exception) {
			final ExceptionReport error = ExceptionInfo.wrap("Exception", this, "onDestroyed", exception);
			ConfigStore.setError(error);
		}

	}

	@Override
	public void processInput(ActionContext tick) {
		try {

			Movement move = this.getMotion();
			// begin and end bracket every slot call of this pass; an exception in a task skips end
			// as well as the remaining events.
			move.begin();
			ObjectList events = getEvents();
			int eventCount = events.size();
			for (int i = 0; i < eventCount; i++) {
				GameKeyEvent event = (GameKeyEvent) events.get(i);
				int slot = event.getColumn();
				this.slots[slot].onInput(tick, event);
			}
			this.getMotion().end();
		} catch (Exception exception) {

			final ExceptionReport error = ExceptionInfo
					.wrap("Danger Danger Danger ^^^&%%$*($)*@)!$&", this, "processInput", exception);

			ConfigStore.setError(error);
		}
	}

	@Override
	public final void fireWeapon(ActionContext tick, GameKeyEvent event) {
		// The sentinel is what copyStateTo sends as the aim's firing value. markChanged runs even
		// when TankActor's shot cooldown blocks the shot.
		setSentinel(Short.MAX_VALUE);
		super.fireWeapon(tick, event);
		markChanged();
	}

	@Override
	public final void onEvent(InputEvent event) {
		// Input arrives through processInput's slot tasks instead; this handler only logs.
		Logger.log("Use Custom onEvent Methods for needed optimization", this);
	}

	/**
	 * A computer tank's driver decides its keys before the step reads them.
	 */
	@Override
	public void handleAction(UiAction action) {
		if (this.isAiControlled()) {
			this.createView().step();
		}
		super.handleAction(action);
	}

	/**
	 * Driven by the computer (createView) rather than by the player's keys.
	 */
	public boolean isAiControlled() {
		return false;
	}

	/**
	 * Computer tanks make up the enemy team, 1; the player's tanks are on team 0.
	 */
	@Override
	public final int getTeam() {
		return this.isAiControlled() ? 1 : 0;
	}

	/**
	 * Empty hook, called by onEvent with each recounted enemy roster size.
	 */
	public void onTeamSizeChanged(int teamSize) {
	}

	@Override
	public void onPlaced(int x, int y, int depth) {
		super.onPlaced(x, y, depth);
		// Registration is what lets onEvent(DestroyEvent) hear deaths; it is undone only on game
		// over.
		ActorRegistry.getInstance().addListener(this);
	}

	@Override
	public final void moveUp() {
		try {
			playMoveSound();
			Movement mover = this.getMotion();
			// Moving up subtracts the speed and truncates: y 100 with speed 2.5 gives 97. The
			// top-left and top-right corners at the new y are checked, and both must be in bounds
			// and placeable.
			int y = (int) (super.y + -mover.getSpeed());
			TileMap map = ((TileMapOwner) super.getParent().getGameModel()).getTileMap();
			MapTile firstCorner = map.getTileIfInBounds(x, y);
			MapTile secondCorner = map.getTileIfInBounds(x + getWidth(), y);
			if ((firstCorner != null && secondCorner != null) && (placer.canPlace(map, firstCorner)) && (placer.canPlace(map, secondCorner))) {
				setPosition(x, y, super.depth);

				markChanged();
			}
			// The heading turns even when the move is blocked, so the tank faces a wall it cannot
			// enter.
			this.getDrawer().setHeading(DirectionSet.getInstance().up);

		} catch (Exception exception) {
			final ExceptionReport error = ExceptionInfo.wrap("Exception", this, "up", exception);
			ConfigStore.setError(error);
		}
	}

	@Override
	public final void moveDown() {
		try {
			playMoveSound();
			Movement mover = this.getMotion();
			// Moving down checks the bottom edge: y 100, speed 2 and height 32 test the row at
			// 134.
			int y = (int) (super.y + mover.getSpeed());
			TileMap map = ((TileMapOwner) super.getParent().getGameModel()).getTileMap();
			MapTile firstCorner = map.getTileIfInBounds(x, y + getHeight());
			MapTile secondCorner = map.getTileIfInBounds(x + getWidth(), y + getHeight());
			if ((firstCorner != null && secondCorner != null) && (placer.canPlace(map, firstCorner)) && (placer.canPlace(map, secondCorner))) {
				setPosition(x, y, super.depth);

				markChanged();
			}
			this.getDrawer().setHeading(DirectionSet.getInstance().down);

		} catch (Exception exception) {
			final ExceptionReport error = ExceptionInfo.wrap("Exception", this, "down", exception);
			ConfigStore.setError(error);
		}
	}

	@Override
	public final void moveRight() {
		try {

			playMoveSound();
			Movement mover = this.getMotion();
			// This local x shadows the field, so the corners use the new x plus width, while y is
			// still the current field value.
			int x = (int) (super.x + mover.getSpeed());
			TileMap map = ((TileMapOwner) super.getParent().getGameModel()).getTileMap();
			MapTile firstCorner = map.getTileIfInBounds(x + getWidth(), y);
			MapTile secondCorner = map.getTileIfInBounds(x + getWidth(), y + getHeight());
			if ((firstCorner != null && secondCorner != null) && (placer.canPlace(map, firstCorner)) && (placer.canPlace(map, secondCorner))) {
				setPosition(x, y, super.depth);
				markChanged();
			}
			this.getDrawer().setHeading(DirectionSet.getInstance().right);

		} catch (Exception exception) {
			final ExceptionReport error = ExceptionInfo.wrap("Exception", this, "right", exception);
			ConfigStore.setError(error);
		}
	}

	@Override
	public final void moveLeft() {
		try {
			playMoveSound();
			Movement mover = this.getMotion();
			// Moving left checks the left edge at the new x, top and bottom corners.
			int x = (int) (super.x + -mover.getSpeed());
			TileMap map = ((TileMapOwner) super.getParent().getGameModel()).getTileMap();
			MapTile firstCorner = map.getTileIfInBounds(x, y);
			MapTile secondCorner = map.getTileIfInBounds(x, y + getHeight());
			if ((firstCorner != null && secondCorner != null) && (placer.canPlace(map, firstCorner)) && (placer.canPlace(map, secondCorner))) {
				setPosition(x, y, super.depth);

				markChanged();
			}
			this.getDrawer().setHeading(DirectionSet.getInstance().left);
		} catch (Exception exception) {
			final ExceptionReport error = ExceptionInfo.wrap("Exception", this, "left", exception);
			ConfigStore.setError(error);
		}
	}

	@Override
	public final void onActionKey() {
	}

}
