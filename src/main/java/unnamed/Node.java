package unnamed;

/**
 * A layer that covers the box from (0, 0) to (x, y), e.g. a map of that many pixels, and is shown
 * shifted to its position (posX, posY) at depth posZ.
 */
public abstract class Node {

    private int x;
    private int y;
    protected int posX;
    protected int posY;
    protected int posZ;

    protected Node(int x, int y) {
        this.x = x;
        this.y = y;
    }

    public final void setX(int x) {
        this.x = x;
    }

    public final void setY(int y) {
        this.y = y;
    }

    public final int getBoundsWidth() {
        return this.x;
    }

    public final int getBoundsHeight() {
        return this.y;
    }

    public void setPosition(int x, int y, int z) {
        this.posX = x;
        this.posY = y;
        this.posZ = z;
    }

    public void translate(int x, int y) {
        this.posX += x;
        this.posY += y;
    }

    public void translate(int x, int y, int z) {
        this.posX += x;
        this.posY += y;
        this.posZ += z;
    }
}
