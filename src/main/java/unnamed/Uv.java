package unnamed;

/**
 * One texture coordinate of a mesh vertex.
 */
public final class Uv {

    public final float u;
    public final float v;

    public Uv(final float u, final float v) {
        this.u = u;
        this.v = v;
    }
}
