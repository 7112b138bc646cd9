/*
 * Adds integer x and y coordinates to an actor message; toString appends them after the base
 * session id and class name.
 */
package unnamed;

public class PositionedMessage extends ActorMessage {
    private int x;
    private int y;

    public PositionedMessage() {
        super();
    }

    public final void setX(int x) {
        this.x = x;
    }

    public final void setY(int y) {
        this.y = y;
    }

    public final int getX() {
        return this.x;
    }

    public final int getY() {
        return this.y;
    }

    @Override
    public String toString() {
        Tracer.getInstance();
        Tracer.getInstance();
        String text = super.toString();
        return text + " x: " + this.x + " y: " + this.y;
    }
}
