package unnamed;

import javax.microedition.khronos.opengles.GL;

/**
 * Base game object. Several methods throw "Not Implemented" until a subclass overrides them.
 */
public class Entity extends ContentContainer implements GlReloadable {
    protected Part[] parts;
    private boolean readyForExplosion;
    private PickupHandler pickupHandler;
    private ActorGroup behavior;

    public Entity(ActorGroup behavior, Rectangle bounds, Position position) {
        super(bounds, position);
        this.behavior = behavior;
    }

    public static void clearStatics() {

    }

    /**
     * Always throws unless overridden, and the checked exception leaves without being declared.
     */
    public void setState(int state) {
        try {
            throw new Exception("Not Implemented");
        } catch(Throwable t) {
            throw rethrow(t);
        }
    }

    @Override
    public void paint(Graphics g) {
        super.paint(g);
    }

    public void onEvent(GameEvent event) {}

    @Override
    public void reload(GL gl) {
        try {
            throw new Exception("Not Implemented");
        } catch(Throwable t) {
            throw rethrow(t);
        }
    }

    public final void setBehavior(ActorGroup behavior) {
        this.behavior = behavior;
    }

    public final void setPickupHandler(PickupHandler handler) {
        this.pickupHandler = handler;
    }

    public void fireWeapon(ActionContext context, GameKeyEvent input) {

    }

    public final void setParts(Part[] parts) {
        this.parts = parts;
    }

    /**
     * Always throws unless overridden. SolverBase.attach calls it with 0.
     */
    public int queryInt(int qualifier) {
        try {
            throw new Exception("Not Implemented");
        } catch(Throwable t) {
            throw rethrow(t);
        }
    }

    protected final void  setReady(boolean ready) {
        this.readyForExplosion = ready;
    }

    @Override
    public final ActorGroup  getBehavior() {
        return this.behavior;
    }

    /**
     * Only stores the position. Where the entity is drawn follows
     * when applyPosition runs.
     */
    public void  setPosition(int x, int y, int depth) {
        this.x = x;
        this.y = y;
        this.depth = depth;
    }

    /**
     * Always throws a checked Exception unless overridden.
     */
    public boolean  checkDone() throws Exception {
        throw new Exception("Not Implemented");
    }

    public void  applyPosition() {
        this.setPositionNow(this.x, this.y, this.depth);
    }

    public final boolean  isReadyForExplosion() {
        return this.readyForExplosion;
    }

    public void  moveUp() {

    }

    public void  moveDown() {
    }

    public void  moveRight() {

    }

    public void  moveLeft() {

    }

    public void  onActionKey() {

    }

    public final PickupHandler  getPickupHandler() {
        return this.pickupHandler;
    }

    /**
     * PickupHandler indexes this array by the item's slot plus one.
     */
    public final Part[] getParts() {
        return this.parts;
    }

    @Override
    public String toString() {
        // behavior must be non-null here, while the pickup handler may be absent. x and y are
        // appended with no separator between them.
        StringBuilder sb = new StringBuilder();
        sb.append(super.toString());
        sb.append("\n");
        sb.append(this.behavior.toString());
        if(this.pickupHandler != null) {
            sb.append("\n");
            sb.append(this.pickupHandler.toString());
        }

        sb.append("\n");
        sb.append("ReadyForExplosion: ").append(this.readyForExplosion);
        sb.append("\n");

        sb.append("init").append(" ");
        sb.append("x: ").append(this.x);
        sb.append("y: ").append(this.y);
        return sb.toString();
    }

    /**
     * One step of the world (ActionContext.update): the entity reads its input, acts on its own,
     * then finishes the step (handleSecondary). Its drawing then goes where it now is.
     */
    @Override
    public void handleAction(UiAction action) {
        final ActionContext context = (ActionContext) action;
        this.processInput(context);
        this.processTick(context);
        this.handleSecondary(action);
        this.applyPosition();
    }

    /**
     * The end of a step, after every input and action of it; an effect moves on here.
     */
    @Override
    public void handleSecondary(UiAction action) {
    }

    /**
     * Acts on the keys held for this step; an entity without controls has none.
     */
    public void processInput(ActionContext context) {
    }

    /**
     * What the entity does each step on its own; most do nothing.
     */
    public void processTick(ActionContext context) {
    }

    /**
     * An entity is worth what it answers to a query (queryInt).
     */
    @Override
    public int getValue() {
        return this.queryInt(0);
    }

    /**
     * Draws the body; an entity with no look of its own draws nothing.
     */
    public void render(Graphics g) {
    }

    /**
     * Draws the body at its depth; a flat entity draws it as render does.
     */
    public void renderAt(Graphics g) {
        this.render(g);
    }

    /**
     * The layer under the other actors: the body at its depth.
     */
    public void renderBackground(Graphics g) {
        this.renderAt(g);
    }

    /**
     * The layer over the other actors: the entity as a component, such as its name tag.
     */
    public void renderOverlay(Graphics g) {
        this.paint(g);
    }

    /**
     * Takes a hit: one more is counted.
     */
    public void damage(int action) {
        this.hits++;
    }

    /**
     * Hits taken; past getMaxHits the entity is exhausted.
     */
    protected int hits;

    public int getMaxHits() {
        return 0;
    }

    public final boolean isExhausted() {
        return this.hits > this.getMaxHits();
    }

    /**
     * Done with the game, as an exhausted entity is.
     */
    public boolean isFinished() {
        return this.isExhausted();
    }

    /**
     * An entity shows one still look unless it is animated.
     */
    public boolean isAnimated() {
        return false;
    }

    private int spawnX;
    private int spawnY;
    private int spawnDepth;

    /**
     * Where the entity comes back to (onReset).
     */
    public final void setSpawnPoint(int x, int y, int z) {
        this.spawnX = x;
        this.spawnY = y;
        this.spawnDepth = z;
    }

    /**
     * The entity is placed there, and spawns there from now on.
     */
    public void onPlaced(int x, int y, int depth) {
        this.setPosition(x, y, depth);
        this.setSpawnPoint(x, y, depth);
    }

    /**
     * Back to where the entity spawned.
     */
    public void onReset() {
        this.setPosition(this.spawnX, this.spawnY, this.spawnDepth);
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
