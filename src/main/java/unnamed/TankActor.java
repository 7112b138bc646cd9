/*
 * Base tank actor, holding health, drawer, score, motion and two cooldowns. The constructor picks
 * the HUD widget by feature flag, builds the drawer for the tank kind, and creates one GunPart fed
 * with the score from the createScore hook. fireWeapon fires that part along the drawer's current
 * aim when the shot cooldown allows, and copyStateTo copies the same aim and the sentinel into
 * outgoing updates. setState, getFrame and the controller lock all go through the input handler,
 * which a subclass or setTankState must install first.
 */
package unnamed;

import javax.microedition.khronos.opengles.GL;

public class TankActor extends GridActor implements RenderableActor, ColorHolder, SceneOwner {

    /**
     * Null until setInputHandler is called. setState, getFrame, setControllerLocked and
     * isControllerLocked all dereference it.
     */
    private HitRouter inputHandler;
    /**
     * Chosen by setHudMode: LatencyMeter with HUD mode on, EmptyWidget with it off.
     */
    private Widget hudWidget;
    /**
     * Starts as the kind's colour; setColor may replace it.
     */
    private Color color;
    private final TileSelection tileSelection;
    private final CollisionResolver collisionResolver;
    private final TankHealth tankHealth;
    private final Drawer drawer;
    private final ValueAccumulator score;
    /**
     * A 1000 cooldown that gates fireWeapon; blocked calls do nothing.
     */
    protected final CooldownTimer shotTimer;
    /**
     * CombatUnit.processInput brackets each input pass with begin and end on this.
     */
    private final Movement motion = new Movement();
    /** Whether the death animation is ready to play (PlayerTank.processTick). */
    private boolean alive;
    /**
     * Changed only through setDying.
     */
    private boolean dying;

    @Override
    public final TankUpdateMessage copyStateTo(TankUpdateMessage state) {
        AngleState aim = state.getAim();
        AngleState aimProgress = drawer.getCurrent().getAim();
        // The angle and the firing angle both take the current drawable's angle; the firing value
        // is the sentinel, which CombatUnit sets to Short.MAX_VALUE when it fires.
        aim.setAngle(aimProgress.getAngle());
        aim.setFiringAngle(aimProgress.getAngle());
        aim.setFiring(getSentinel());
        return super.copyStateTo(state);
    }

    @Override
    public void setState(int state) {
        // getFrame reads back the value stored here.
        this.inputHandler.getCounter().setValue(state);
    }

    public TankActor(String name, int id, TankKind kind, GameScene gameScene, TankHealth tankHealth, ActorGroup group, Rectangle bounds, Position position) {
        super(name, id, gameScene, group, bounds, position);
        this.color = kind.getColor();

        // Called from the constructor, so an override must not rely on its own fields, still unset.
        if(FeatureChecker.getInstance().isEnabled(FeatureFlags.getInstance().hudEnabled)){
        setHudMode(true);
        }
        else{
        setHudMode(false);
        }

        // These fields are assigned after setHudMode runs, so updateCollisions checks
        // tileSelection for null in case it is called earlier.
        this.tileSelection = new TileSelection();
        this.collisionResolver = new CollisionResolver(this);

        this.tankHealth = tankHealth;
        this.drawer = DrawerFactory.getInstance().create(kind);
        this.drawer.setHeading(DirectionSet.getInstance().up);
        Part[] parts = new Part[1];
        ObjectList bindings = new ObjectList();
        ActorBinding binding = new ActorBinding(this);
        bindings.add(binding);
        // createScore runs before any subclass field is assigned; the score is also handed to the
        // gun part.
        this.score = createScore();
        parts[0] = new GunPart(ResourceHub.getInstance().getSheet(), this, ShotPool.getPool(), ShotConfig.getInstance().shotSteps, score, binding);
        // fireWeapon casts the part at index 0 to WeaponPart, so the gun must stay first.
        this.setParts(PartFactory.combine(parts));
        this.setPickupHandler(new PickupHandler(this));
        this.shotTimer = new CooldownTimer(1000);
	}

    public ValueAccumulator createScore() {
        return NullScoreCounter.getInstance();
    }

    public LivesHolder getLives() {
        return null;
    }

    protected final void updateCollisions() {
        if (this.tileSelection != null) {
        // Every move is resolved, not only one onto a new tile, so tanks cannot drive into each other.
        this.tileSelection.updateSelection(this.getParent(), this);
        this.collisionResolver.resolve(this.tileSelection);
        this.tileSelection.hasChanged();
        }
    }

    @Override
    public void setHudMode(boolean hudMode){
	super.setHudMode(hudMode);

        // Re-chosen on every call, so toggling HUD mode swaps the widget at once.
        if(hudMode){
            this.hudWidget = LatencyMeter.getInstance();
        }else{
            this.hudWidget = EmptyWidget.getInstance();
        }

	}

    @Override
    public void onPlaced(int x, int y, int depth) {
        // The drawable is sized from the position read before super.onPlaced runs; the drawer is
        // then updated and collisions are resolved at the new spot.
        Position position = this.getPosition();
        ((RenderTarget) this.drawer.getCurrent()).setSize(position.getX(), position.getY());
        super.onPlaced(x, y, depth);
        this.drawer.update();

        this.updateCollisions();
    }

    @Override
    public void renderBackground(Graphics graphics) {
        Position position = this.getPosition();
        // The background is drawn at the position plus offsets, while renderOverlay draws the
        // drawer at the bare position.
        this.drawer.render(graphics, position.getX() + this.getOffsetX(), position.getY() + this.getOffsetY(), getOffsetY());
    }

    protected final void setControllerLocked(boolean locked) {

        // Locking enables the controller; PlayerTank.processTick reads an enabled controller as
        // the end of the death cycle.
        this.inputHandler.getController().setEnabled(locked);
    }

    public final boolean isControllerLocked() {
        AbstractController controller = this.inputHandler.getController();
        return controller.isEnabled();
    }

    @Override
    public void onReset() {
        super.onReset();
        // PlayerTank calls this after losing a life, so health is back and the drawer refreshed
        // before the next tick.
        this.tankHealth.restore();
        this.drawer.update();

    }

    @Override
    public void initGl(GL gl) {
        this.drawer.initGl(gl);
    }

    @Override
    public final void setColor(Color color) {
        this.color = color;
    }

    @Override
    public final Drawable getRenderable() {
        return this.drawer.getCurrent();
    }

    /**
     * Computer tanks route what they take through their state: its listener hears their score.
     */
    public final void setTankState(TankState state) {
        // Each call replaces the previous handler.
        this.setInputHandler(new HitRouter(state.getListener(), new TankListener(this)));
    }

    /**
     * The solver of the tank's contacts: pushing, collecting and taking hits (CollisionResolver).
     */
    public final void setCollisionBehavior(Solver solver) {
        this.setContent(solver);
    }

    public final Movement getMotion() {
        return this.motion;
    }

    public SceneNode getScene() {
        return this.drawer.getScene();
    }

    /**
     * The aim of the tank as the server reports it for another player.
     */
    public void applyUpdate(AngleState update) {
        this.drawer.setHeading(update.getAngle());
    }

    public final boolean isAlive() {
        return this.alive;
    }

    public final void setAlive(boolean alive) {
        this.alive = alive;
    }

    /**
     * Whether the death animation is playing (PlayerActor).
     */
    public final boolean isDying() {
        return this.dying;
    }

    public final void setDying(boolean dying) {
        this.dying = dying;
    }

    public final void setInputHandler(HitRouter inputHandler) {
        this.inputHandler = inputHandler;
    }

    public final TankHealth getTankHealth() {
        return this.tankHealth;
    }

    public final ValueAccumulator getScore() {
        return this.score;
    }

    public final Drawer getDrawer() {
        return this.drawer;
    }

    public void applyHealthChange(TankDestroyedMessage healthEvent) {
        this.tankHealth.updateHealth(healthEvent.getHealth());
        // getLives returns null in this class, so this needs a subclass override such as
        // PlayerTank's.
        this.getLives().setLives(healthEvent.getLife());
        // A destroyed message locks the controller; any other message unlocks it.
        this.setControllerLocked(healthEvent.isDestroyed());
    }

    @Override
    public void fireWeapon(ActionContext tick, GameKeyEvent event) {

        // Fires along the current drawable's aim only when the cooldown is ready; the fire sound
        // plays only with a shot.
        if(shotTimer.isReady(Clock.getInstance().now())){
        AngleState aim = this.drawer.getCurrent().getAim();
        ((WeaponPart) this.getParts()[0]).fire(tick, aim.getAngle());
        SoundPlayer.getInstance().play(TankFireSound.getInstance());
        }
    }

    public int getFrame(int frameId) {
        // Returns the counter set by setState, whatever frameId is.
        return this.inputHandler.getCounter().getValue();
    }

    @Override
    public final Color getColor() {
        return this.color;
    }

    @Override
    public void renderOverlay(Graphics g) {
        Position pos = this.getPosition();

         this.drawer.render(g, pos.getX(), pos.getY());
         g.setColor(0xffcc0000);
         // The shared counter is post-incremented on every overlay draw by any tank, so rows
         // advance by 15: a count of 3 draws at y 45 and leaves 4.
         this.hudWidget.draw(g, 15, FrameCounter.getInstance().count++ * 15);
         super.renderOverlay(g);
    }
}
