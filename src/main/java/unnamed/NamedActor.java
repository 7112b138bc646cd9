package unnamed;

public class NamedActor extends Entity implements ToggleListener {

    /**
     * Name, tag and normal renderer all use the same label. The nameTags feature only chooses the
     * first renderer; later onStateChanged calls replace it.
     */
    public NamedActor(final String nameLabel, final int sessionId, ActorGroup group,
            Rectangle bounds, Position position) {
        super(group, bounds, position);
        this.sessionId = sessionId;
        this.nameTag = new NameLabel(nameLabel);
        this.name = nameLabel;
        this.normalRenderer = new NameWidget(nameLabel);
        if (FeatureChecker.getInstance().isEnabled(DisplayFeatures.getInstance().nameTags)) {
            this.activeRenderer = normalRenderer;
        } else {
            this.activeRenderer = EmptyWidget.getInstance();
        }
    
    }

    public void refresh() {
    }

    public final int getSessionId() {
        return sessionId;
    }

    public final NameLabel getNameTag() {
        return nameTag;
    }

    protected final short getSentinel() {
        return sentinel;
    }

    public final String getName() {
        return name;
    }

    public void handle(final int playerSlot) {
        ConfigStore.log(null);
    }

    @Override
    public void paint(final Graphics g) {
        Position box = getCenter();
        // Centred horizontally, 16 px above the centre point: centre (100, 80) with width 20 draws
        // at (90, 64).
        activeRenderer.draw(g, box.getX() - (getWidth() >> 1),
                box.getY() - 16);
    }

    /** Entity reacts to pointer position changes */
    public void onPointerEvent(AngleState aim) {
        // by default nothing happens
    }

    /** Entity reacts to key activity */
    public void onKeyEvent(TankDestroyedMessage message) {
        // by default nothing happens
    }

    // ======== protected helpers ========

    /** Sets the sentinel. */
    protected final void setSentinel(final short sentinel) {
        this.sentinel = sentinel;
    }

    @Override
    public int queryInt(final int qualifier) {
        ConfigStore.log(null);
        return 0;
    }

    /**
     * In HUD mode the actor's name is shown over it (onStateChanged), while name tags are on.
     */
    public void setHudMode(final boolean hudMode) {
        this.onStateChanged(hudMode
                && FeatureChecker.getInstance().isEnabled(DisplayFeatures.getInstance().nameTags));
    }

    /**
     * Shows the name widget when active, otherwise the shared empty widget.
     */
    @Override
    public void onStateChanged(final boolean isActive) {
        if (isActive) {
            activeRenderer = normalRenderer;
        } else {
            activeRenderer = EmptyWidget.getInstance();
        }

    }

    public boolean check() {
        ConfigStore.log(null);
        return false;
    }

    public int getLevel() {
        // -1 here; GridActor overrides it with 0.
        return -1;
    }

    /** Session id of the actor's player; -1 for the computer's tanks and for effects. */
    private final int sessionId;
    private String name;

    /** Rendered nametag display widget. */
    private final NameLabel nameTag;

    /**
     * Starts at Short.MIN_VALUE, and GridActor.copyStateTo sets it back to this value.
     */
    private short sentinel = Short.MIN_VALUE;

    private Widget normalRenderer;
    private Widget activeRenderer;
}
