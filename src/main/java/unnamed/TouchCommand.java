package unnamed;

/**
 * One touch action: its kind (an ActionTypes key) and the points it went from and to. Its source is
 * the id of the client that made it.
 */
public final class TouchCommand extends InputEvent {

    private final TrackballButton type;
    private Point start = PointFactory.getInstance().origin;
    private Point end = PointFactory.getInstance().origin;

    TouchCommand(final Object clientId, final TrackballButton type) {
        super(clientId);
        this.type = type;
    }

    public final void setStart(final Point start) {
        this.start = start;
    }

    public final void setEnd(final Point end) {
        this.end = end;
    }

    public final TrackballButton getType() {
        return this.type;
    }

    /**
     * Where the touch is now: the end point, which for a touch going down is where it landed.
     */
    public final Point getPoint() {
        return this.end;
    }

    @Override
    public final String toString() {
        return "TouchCommand: " + this.type.getKeyName() + " " + this.start + " -> " + this.end;
    }
}
