/*
 * Named actor that carries a CellData item with its own Drawable and offers pickup content to
 * whatever meets it. setItem swaps the item and image and hides the sprite; show or
 * setVisible(true) marks it visible and queues it with the RenderQueue, and paint and paintLayer
 * draw the current image at the bounds size. place moves it at once through setPositionNow.
 */
package unnamed;

import javax.microedition.khronos.opengles.GL;

public class FloatingSprite extends NamedActor implements CellHolder {

    private CellData item;
    private boolean visible;
    private Drawable sprite;

    public FloatingSprite(Position parent) {
        this("", parent);
    }

    private FloatingSprite(String name, Position parent) {
        // Bounds start as a 10 by 10 rectangle at the shared origin point.
        super(name, -1, ResourceHub.getInstance().defaultSize, new Rectangle(PointFactory.getInstance().origin, 10, 10), parent);
        // A tank that meets the item collects it (BounceBehavior, BlockingBehavior).
        this.setContent(() -> ContentTypes.getInstance().pickup);
    }

    @Override
    public final CellData getCell() {
        return item;
    }

    @Override
    public final void setState(int state) {
    }

    @Override
    public final void paint(Graphics g) {
        Position bounds = this.getBounds();
        // sprite is null until setItem runs, so painting needs an item first.
        this.sprite.draw(g, bounds.getWidth(), bounds.getHeight());
    }

    public final void setItem(CellData newItem, Drawable newSprite) {
        this.item = newItem;
        this.sprite = newSprite;
        // A new item starts hidden and is not queued until show is called.
        this.setVisible(false);
    }

    @Override
    public final void reload(GL gl) {
        this.sprite.reload(gl);
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
        // Only becoming visible queues the sprite; each call with true queues it again, and false
        // only clears the flag.
        if(this.visible) {
            RenderQueue.getInstance().enqueue(this);
        }
    }

    @Override
    public final int queryInt(int response) {
        return 0;
    }

    @Override
    public final void show() {
        setVisible(true);
    }


    /**
     * Forwards to setPositionNow, with depth used as the third coordinate.
     */
    public final void place(int posX, int posY, int depth) {
        setPositionNow(posX, posY, depth);
    }

    @Override
    public final void paintLayer(Graphics g) {
        Position dim = this.getBounds();
        this.sprite.draw(g, dim.getWidth(), dim.getHeight(), 3);
    }

    @Override
    public final boolean isVisible() {
        return visible;
    }

}
