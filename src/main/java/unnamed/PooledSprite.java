/*
 * Floating sprite whose bounds are a GridBounds tied to a map grid; it registers with the shared
 * SpriteRenderer when given a grid and each time it becomes visible.
 */
package unnamed;

public final class PooledSprite extends FloatingSprite {
    private final SpriteRenderer renderer = SpriteRenderer.getInstance();
    
    public PooledSprite() {
        super(new GridBounds());
    }

    public final void setGrid(MapGrid newGrid) {
        ((GridBounds) this.getBounds()).setGrid(newGrid);
        this.renderer.register((Actor) this);
    }

    @Override
    public final void setVisible(boolean visible) {
        super.setVisible(visible);
        if(this.isVisible()) {
            this.renderer.register(this);
        }
    }

}
