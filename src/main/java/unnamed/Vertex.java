package unnamed;

/**
 * A point or direction in 3D: a mesh vertex or normal, or an object's position, rotation or
 * scale. The fields are written directly.
 */
public final class Vertex {

    public float x;
    public float y;
    public float z;

    public Vertex(final float x, final float y, final float z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    @Override
    public final String toString() {
        return x + "," + y + "," + z;
    }
}
