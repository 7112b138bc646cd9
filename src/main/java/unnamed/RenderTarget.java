package unnamed;

/**
 * A drawing fitted to an area, given by its half size, so the point it is sized from is the
 * centre: what falls outside the area is not drawn.
 */
public interface RenderTarget {

    void setSize(int halfWidth, int halfHeight);
}
