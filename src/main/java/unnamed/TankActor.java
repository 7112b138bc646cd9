package unnamed;

import javax.microedition.khronos.opengles.GL;

public class TankActor extends GridActor implements Renderable3, SpriteHolder, SceneOwner {

    /**
     * Null until setInputHandler is called. setState, getFrame, setFireEnabled and
     * isControllerLocked all dereference it.
     */
    private InputRouter inputHandler;
    private Widget backgroundLayer;
    private Color owner;
    private final TileSelection pickupTracker;
    private final CollisionResolver collisionResolver;
    private final TankSprite tankSprite;
    private final Drawer drawer;
    private final ValueAccumulator weaponState;
    protected final CooldownTimer shotTimer;
    private final Movement motion = new Movement();
    /** Whether the death animation is ready to play (PlayerTank.processTick). */
    private boolean alive;
    private boolean dying;

    @Override
    public final TankUpdateMessage copyStateTo(TankUpdateMessage state) {
        AngleState aim = state.getAim();
        AngleState aimProgress = drawer.getCurrent().getAim();
        // Aim and firing angle both take the drawer's current angle.
        aim.setAngle(aimProgress.getAngle());
        aim.setFiringAngle(aimProgress.getAngle());
        aim.setFiring(getSentinel());
        return super.copyStateTo(state);
    }

    @Override
    public void setState(int e) {
        this.inputHandler.getCounter().setValue(e);
    }

    public TankActor(String name, int id, TankKind themeProvider, GameScene gameScene, TankSprite tankSprite, InputMap behavior, Rectangle e, Position position) {
        super(name, id, gameScene, behavior, e, position);
        this.owner = themeProvider.getColor();

        // Called from the constructor, so an override must not rely on its own fields, still unset.
        if(FeatureChecker.getInstance().isEnabled(FeatureFlags.getInstance().hudEnabled)){
        setHudMode(true);
        }
        else{
        setHudMode(false);
        }

        this.pickupTracker = new TileSelection();
        this.collisionResolver = new CollisionResolver(this);

        this.tankSprite = tankSprite;
        this.drawer = DrawerFactory.getInstance().create(themeProvider);
        this.drawer.setState(DirectionSet.getInstance().up);
        Part[] parts = new Part[1];
        ButtonList bindings = new ButtonList();
        ActorBinding binding = new ActorBinding(this);
        bindings.add(binding);
        // Called from the constructor, so overrides must not rely on subclass fields, which are
        // still unset.
        this.weaponState = createWeaponState();
        parts[0] = new ControlPart(ResourceHub.getInstance().getSheet(), this, LargeTankSpawner.getSpawner(), MissionConfig.getInstance().mission, weaponState, binding);
        this.setParts(PartFactory.combine(parts));
        this.setPickupHandler(new PickupHandler(this));
        // Shots are allowed at most once per 1000 ms.
        this.shotTimer = new CooldownTimer(1000);
	}

    public ValueAccumulator createWeaponState() {
        return NullScoreCounter.getInstance();
    }

    public LivesHolder getNodeState() {
        return null;
    }

    protected final void updateCollisions() {
        // Guards against calls made before the constructor assigns the tracker.
        if (this.pickupTracker != null) {
        // Every move is resolved, not only one onto a new tile, so tanks cannot drive into each other.
        this.pickupTracker.updateSelection(this.getParent(), this);
        this.collisionResolver.resolve(this.pickupTracker);
        this.pickupTracker.hasChanged();
        }
    }

    @Override
    public void setHudMode(boolean hudMode){
	super.setHudMode(hudMode);

        if(hudMode){
            this.backgroundLayer = LatencyMeter.getInstance();
        }else{
            this.backgroundLayer = EmptyWidget.getInstance();
        }

	}

    @Override
    public void onPlaced(int x, int y, int depth) {
        // The drawer is sized from the current position before the base placement runs.
        Position position = this.getPosition();
        ((RenderTarget) this.drawer.getCurrent()).setSize(position.getX(), position.getY());
        super.onPlaced(x, y, depth);
        this.drawer.update();

        this.updateCollisions();
    }

    @Override
    public void renderBackground(Graphics graphics) {
        Position position = this.getPosition();
        this.drawer.render(graphics, position.getX() + this.getOffsetX(), position.getY() + this.getOffsetY(), getOffsetY());
    }

    protected final void setFireEnabled(boolean disobject) {

        this.inputHandler.getController().setEnabled(disobject);
    }

    public final boolean isControllerLocked() {
        AbstractController controller = this.inputHandler.getController();
        // Reports true while the controller is enabled.
        return controller.isEnabled();
    }

    @Override
    public void onReset() {
        super.onReset();
        this.tankSprite.restore();
        this.drawer.update();

    }

    @Override
    public void initGl(GL gl) {
        this.drawer.initGl(gl);
    }

    @Override
    public final void setSprite(Color owner) {
        this.owner = owner;
    }

    @Override
    public final Drawable2 getRenderable() {
        return this.drawer.getCurrent();
    }

    /**
     * Computer tanks route what they take through their state: its listener hears their score.
     */
    public final void setTankState(TankState state) {
        this.setInputHandler(new InputRouter(state.getListener(), new TankListener(this)));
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
        this.drawer.setState(update.getAngle());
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

    public final void setInputHandler(InputRouter inputHandler) {
        this.inputHandler = inputHandler;
    }

    public final TankSprite getTankSprite() {
        return this.tankSprite;
    }

    public final ValueAccumulator getWeaponState() {
        return this.weaponState;
    }

    public final Drawer getDrawer() {
        return this.drawer;
    }

    public void applyHealthChange(TankDestroyedMessage healthEvent) {
        this.tankSprite.updateHealth(healthEvent.getHealth());
        // getNodeState returns null in this class, so this needs a subclass override such as
        // PlayerTank's.
        this.getNodeState().setLives(healthEvent.getLife());
        // The controller is enabled exactly when the event reports the tank destroyed.
        this.setFireEnabled(healthEvent.isDestroyed());
    }

    @Override
    public void fireWeapon(ActionContext tick, KeyEvent2 event) {

        if(shotTimer.isReady(Clock.getInstance().now())){
        // Part 0 must be a WeaponPart, or the cast below fails.
        AngleState aim = this.drawer.getCurrent().getAim();
        ((WeaponPart) this.getParts()[0]).fire(tick, aim.getAngle());
        SoundPlayer.getInstance().play(TankFireSound.getInstance());
        }
    }

    public int getFrame(int frameId) {
        return this.inputHandler.getCounter().getValue();
    }

    @Override
    public final Color getSprite() {
        return this.owner;
    }

    @Override
    public void renderOverlay(Graphics g) {
        Position pos = this.getPosition();

         this.drawer.render(g, pos.getX(), pos.getY());
         g.setColor(0xffcc0000);
         // The counter grows by one per render, pushing the drawing 15 pixels further each time.
         // After 1000 renders the offset is 15000.
         this.backgroundLayer.draw(g, 15, FrameCounter.getInstance().count++ * 15);
         super.renderOverlay(g);
    }
}
