/*
 * Adds integer x and y speeds to a positioned message; TankUpdateMessage writes them as ints after
 * x and y, and toString appends them after the parent's text.
 */
package unnamed;

public class MovingMessage extends PositionedMessage {
    private int speedX;
    private int speedY;

    public MovingMessage() {
        super();
    }

    public final int getSpeedX() {
        return this.speedX;
    }

    public final void setSpeedX(int speedX) {
        this.speedX = speedX;
    }

    public final void setSpeedY(int speedY) {
        this.speedY = speedY;
    }

    public final int getSpeedY() {
        return this.speedY;
    }

    @Override
    public String toString() {
        return super.toString() + " SpeedX: " + this.speedX + " SpeedY: " + this.speedY;
    }
}
