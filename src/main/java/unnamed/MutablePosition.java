package unnamed;

/**
 * A position that is moved from outside: set by PositionPlacer when an actor spawns, and by the
 * server's player updates, which give a location and a velocity.
 */
public class MutablePosition extends Position
{
    private int velocityX;
    private int velocityY;

    public MutablePosition()
    {
    }

    public void setLocation(final int x, final int y)
    {
        this.x = x;
        this.y = y;
    }

    public final void setVelocity(final int velocityX, final int velocityY)
    {
        this.velocityX = velocityX;
        this.velocityY = velocityY;
    }

    /**
     * Moves one step along the velocity, e.g. (100, 50) with velocity (3, -2) goes to (103, 48).
     */
    public final void update()
    {
        this.setLocation(this.x + this.velocityX, this.y + this.velocityY);
    }
}
