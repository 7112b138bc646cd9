package unnamed;

import javax.microedition.khronos.opengles.GL;

/**
 * Base game object. Several methods throw "Not Implemented" until a subclass overrides them.
 */
public class Entity extends ContentContainer implements GlReloadable {
    protected Part[] parts;
    private boolean readyForExplosion;
    private int x;
    private int y;
    private int depth;
    private PickupHandler pickupHandler;
    private Behavior behavior;

    public Entity(Behavior behavior, Rectangle position, Position parent) {
        super(position, parent);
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

    public final void setBehavior(Behavior behavior) {
        this.behavior = behavior;
    }

    public final void setPickupHandler(PickupHandler handler) {
        this.pickupHandler = handler;
    }

    public void update(ActionContext context, KeyEvent2 input) {

    }

    public final void setParts(Part[] parts) {
        this.parts = parts;
    }

    /**
     * Always throws unless overridden. SolverBase.attach calls it with 0.
     */
    public int queryInt(int row) {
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
    public final Behavior  getBehavior() {
        return this.behavior;
    }

    /**
     * Only stores the position, with targetX kept as depth. It takes effect when applyPosition
     * runs.
     */
    public void  setPosition(int posX, int posY, int targetX) {
        this.x = posX;
        this.y = posY;
        this.depth = targetX;
    }

    /**
     * Always throws a checked Exception unless overridden.
     */
    public boolean  checkDone() throws Exception {
        throw new Exception("Not Implemented");
    }

    public void  applyPosition() {
        this.setPosition3(this.x, this.y, this.depth);
    }

    public final boolean  isReadyForExplosion() {
        return this.readyForExplosion;
    }

    public void  onStart() {

    }

    public void  onEnd() {
    }

    public void  onUpdate() {

    }

    public void  onTick() {

    }

    public void  onLateUpdate() {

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

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
